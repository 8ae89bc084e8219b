/*
 * Builds a confirm dialog that the back key and outside touches cannot close, from a title, a
 * message and two button callbacks. The Builder setters store values and return the builder for
 * chaining. create() inflates the layout, fills in the title and message, wires the OK button and
 * the close area, and hides the close area when hideCancel is set. The buttons only call the
 * listeners and do not close the dialog, so a listener must close it, for example through
 * dismissDialog.
 */
package com.cynemex.wincarERP.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cynemex.wincarERP.R;

public class SelectDialog extends Dialog {

    public SelectDialog(Context context, int theme) {
        super(context, theme);
    }

    public SelectDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private String message;
        private String title;
        private Context context;
        private android.content.DialogInterface.OnClickListener positiveButtonClickListener;
        private android.content.DialogInterface.OnClickListener negativeButtonClickListener;
        private boolean hideCancel;
        /**
         * Dialog from the last create(); dismissDialog acts on it, and the button handlers pass it
         * to the listeners.
         */
        private SelectDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public boolean isHideCancel() {
            return hideCancel;
        }


        /**
         * Does nothing before create(); after several create() calls it closes only the newest
         * dialog.
         */
        public void dismissDialog(){
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public Builder setHideCancel(boolean hideCancel) {
            this.hideCancel = hideCancel;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButtonClickListener(android.content.DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButtonClickListener(android.content.DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        public SelectDialog create() {
            // Title and message are copied into the views here, so setters called afterwards do
            // not change a dialog already built.
            dialog = new SelectDialog(context,R.style.dialog);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.item_update_app_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Neither back nor a touch outside closes the dialog, so the buttons and dismissDialog
            // are the only ways to close it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            ((TextView) layout.findViewById(R.id.tv_update_info)).setText(message);
            ((Button) layout.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at tap time, so a listener set after create() is
                    // used; if none is set for a button the user can reach, the tap throws.
                    positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            ((ViewGroup) layout.findViewById(R.id.ll_close)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
            // The close area keeps its listener when hidden; it simply cannot be tapped.
            if (hideCancel) {
                ((ViewGroup) layout.findViewById(R.id.ll_close)).setVisibility(View.GONE);
            } else {
                ((ViewGroup) layout.findViewById(R.id.ll_close)).setVisibility(View.VISIBLE);
            }
            return dialog;
        }
    }

}
