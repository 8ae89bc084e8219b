package com.cynemex.wincarERP;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide配置文件
 */
public class GlobalGlideConfig extends AppGlideModule {

}
