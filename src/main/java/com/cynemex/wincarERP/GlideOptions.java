/*
 * Gives the placeholder, fitCenter and apply methods of RequestOptions a GlideOptions return type,
 * so chained calls keep this class. GlideRequest calls these methods when it moves its options
 * into a GlideOptions.
 */
package com.cynemex.wincarERP;

import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

/**
 * Automatically generated from {@link com.bumptech.glide.annotation.GlideExtension} annotated classes.
 *
 * @see RequestOptions
 */
@SuppressWarnings("deprecation")
public final class GlideOptions extends RequestOptions implements Cloneable {
  @Override
  @NonNull
  @CheckResult
  public final GlideOptions placeholder(@DrawableRes int resourceId) {
    // Each override only casts the superclass result, so it depends on that result being of this
    // class.
    return (GlideOptions) super.placeholder(resourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public final GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  @NonNull
  @CheckResult
  public final GlideOptions apply(@NonNull RequestOptions options) {
    return (GlideOptions) super.apply(options);
  }
}
