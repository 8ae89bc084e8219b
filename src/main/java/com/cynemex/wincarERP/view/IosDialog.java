/*
 * Builds a centred dialog from the dialog_ios layout. Builder collects a title, a message, an
 * optional content view and up to two buttons, and each setter returns the builder for chaining.
 * create reads those fields once, inflates the layout and hides each part that was not set, but
 * does not show the dialog. Each button runs its listener with the dialog and its BUTTON_
 * constant, then dismisses the dialog.
 */
package com.cynemex.wincarERP.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cynemex.wincarERP.R;

/**
 * iOS 风格的提示框：标题、内容、可选的自定义视图，以及一个或两个按钮。
 */
public class IosDialog extends Dialog {

    public IosDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private View contentView;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * A view shown under the message, e.g. an input for a remark.
         */
        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        /**
         * The button closes the dialog after its listener, if any, has run.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        //同上
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public IosDialog create() {
            final IosDialog dialog = new IosDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_ios, null);
            dialog.setContentView(layout);
            // Touching outside does not close the dialog, so it ends through a button or the back
            // key.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // The transparent window background lets the layout's own shape show. The width is
                // four fifths of the screen, so 1080px wide gives 864px.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            showText((TextView) layout.findViewById(R.id.ios_dialog_title), title);
            showText((TextView) layout.findViewById(R.id.ios_dialog_message), message);
            FrameLayout content = (FrameLayout) layout.findViewById(R.id.ios_dialog_content);
            if (contentView != null) {
                // The same view may be handed to a new dialog each time one is opened.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                // addView throws for a view that still has a parent, which is why the removal
                // above comes first.
                content.addView(contentView);
            } else {
                // Without a content view the frame is hidden so it leaves no gap.
                content.setVisibility(View.GONE);
            }

            boolean hasPositive = setButton(dialog, (TextView) layout.findViewById(R.id.ios_dialog_positive),
                    positiveButtonText, positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            boolean hasNegative = setButton(dialog, (TextView) layout.findViewById(R.id.ios_dialog_negative),
                    negativeButtonText, negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            // The divider between the buttons only shows when both buttons exist.
            if (!hasPositive || !hasNegative) {
                layout.findViewById(R.id.ios_dialog_button_divider).setVisibility(View.GONE);
            }
            return dialog;
        }

        private void showText(TextView textView, String text) {
            // Empty or null text hides the view, so the title and message are both optional.
            if (TextUtils.isEmpty(text)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(text);
            }
        }

        private boolean setButton(final IosDialog dialog, TextView button, String text,
                                  final DialogInterface.OnClickListener listener, final int which) {
            // Only null hides a button; an empty string still shows an empty button.
            if (text == null) {
                button.setVisibility(View.GONE);
                return false;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener the button just closes the dialog.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                    // dismiss runs after the listener, so the listener can still read views inside
                    // the dialog.
                    dialog.dismiss();
                }
            });
            return true;
        }
    }
}
