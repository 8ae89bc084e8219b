package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.cynemex.wincarERP.GlobalGlideConfig;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor (4.8.0) generates for the app's AppGlideModule
 * GlobalGlideConfig; written by hand here, the processor is not run. Glide finds this class by
 * name and builds its RequestManagers through GeneratedRequestManagerFactory, which is what makes
 * GlideApp.with(...) return GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final GlobalGlideConfig appGlideModule;

  GeneratedAppGlideModuleImpl() {
    appGlideModule = new GlobalGlideConfig();
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.cynemex.wincarERP.GlobalGlideConfig");
    }
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
