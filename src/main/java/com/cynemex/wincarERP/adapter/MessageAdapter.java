/*
 * Binds push-message rows. The title and the content text are both looked up from the message's
 * type and sub-type pair, and the row also shows the creation time and the message count.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.Message;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MessageUtil;

/**
 * 消息推送的数据适配器
 */

public class MessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    private Context context;

    public MessageAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        helper.setText(R.id.message_type, MessageUtil.getMessageTitle(item.getNewsType(), item.getNewsNextType()))
                .setText(R.id.message_time, DateUtils.changeDate(item.getCreateTime()))
                .setText(R.id.message_count, item.getNewsNumber() + "")
                .setText(R.id.message_content, context.getString(R.string.message_content, MessageUtil.getMessageContent(item.getNewsType(), item.getNewsNextType())));
    }

}
