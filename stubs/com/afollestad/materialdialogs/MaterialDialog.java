// Stand-in for material-dialogs (com.afollestad.materialdialogs.MaterialDialog), whose 0.9.x builds
// run on the support library: a plain Dialog with the title, the icon, the content and up to three
// buttons in their colours. A button calls its callback, then dismisses the dialog.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialDialog extends Dialog {
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    private MaterialDialog(Builder builder) {
        super(builder.context);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        Context context = builder.context;
        // Plain, unstyled views; the library's themed layout, typography and button styling are
        // not reproduced.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(builder.iconRes);
            root.addView(icon);
        }
        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            root.addView(title);
        }
        if (builder.content != null) {
            TextView content = new TextView(context);
            content.setText(builder.content);
            root.addView(content);
        }
        LinearLayout buttons = new LinearLayout(context);
        addButton(buttons, builder, DialogAction.NEGATIVE, builder.negativeText, builder.negativeColorRes, builder.onNegative);
        addButton(buttons, builder, DialogAction.NEUTRAL, builder.neutralText, builder.neutralColorRes, builder.onNeutral);
        addButton(buttons, builder, DialogAction.POSITIVE, builder.positiveText, builder.positiveColorRes, builder.onPositive);
        root.addView(buttons);
        setContentView(root);
    }

    private void addButton(LinearLayout buttons, Builder builder, DialogAction which, CharSequence text, int colorRes,
                           SingleButtonCallback callback) {
        if (text == null) return;
        Button button = new Button(builder.context);
        button.setText(text);
        if (colorRes != 0) button.setTextColor(builder.context.getResources().getColor(colorRes, null));
        button.setOnClickListener((View v) -> {
            if (callback != null) callback.onClick(this, which);
            dismiss();
        });
        buttons.addView(button);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private int iconRes;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private CharSequence neutralText;
        private int positiveColorRes;
        private int negativeColorRes;
        private int neutralColorRes;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;
        private SingleButtonCallback onNeutral;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder iconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        /** The stand-in shows the icon at its own size; nothing to limit. */
        public Builder limitIconToDefaultSize() {
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder neutralText(CharSequence text) {
            neutralText = text;
            return this;
        }

        public Builder positiveColorRes(int colorRes) {
            positiveColorRes = colorRes;
            return this;
        }

        public Builder negativeColorRes(int colorRes) {
            negativeColorRes = colorRes;
            return this;
        }

        public Builder neutralColorRes(int colorRes) {
            neutralColorRes = colorRes;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public Builder onNeutral(SingleButtonCallback callback) {
            onNeutral = callback;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
