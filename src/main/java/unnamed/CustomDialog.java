/*
 * Thin wrapper over the support AlertDialog. The nested Builder collects a title, a message and
 * one positive button, and create wraps the built dialog. Both classes return themselves so calls
 * chain. Only the positive button slot is used, so adding a second button replaces the first one's
 * text and listener.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * An alert dialog with a title, a message and a button.
 */
public class CustomDialog {

    private final AlertDialog dialog;

    /**
     * Private, so instances come only from Builder.create.
     */
    private CustomDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public CustomDialog addButton(CharSequence text, DialogInterface.OnClickListener listener) {
        // setButton on an AlertDialog takes effect only if called before the dialog is first
        // shown.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, listener);
        return this;
    }

    public CustomDialog show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {

        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder addButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public CustomDialog create() {
            return new CustomDialog(builder.create());
        }

        /**
         * Builds a new dialog on each call, so calling show twice on one builder opens two
         * dialogs.
         */
        public CustomDialog show() {
            return create().show();
        }
    }
}
