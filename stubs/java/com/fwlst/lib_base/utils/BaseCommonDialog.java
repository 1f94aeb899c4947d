// Stand-in for the maker's base library (lib_base), not served here: a dialog with a title, a
// message, a confirm button (button1) and a cancel button (button2).
package com.fwlst.lib_base.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the message above confirm (button1) and cancel (button2) buttons that pass taps to the
 * listener, which must be set before either button is tapped.
 */
public class BaseCommonDialog extends Dialog {

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    private final TextView message;
    private OnClickBottomListener listener;

    public BaseCommonDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        message = new TextView(context);
        layout.addView(message);
        layout.addView(button(android.R.id.button1, "确定", v -> listener.onPositiveClick()));
        layout.addView(button(android.R.id.button2, "取消", v -> listener.onNegtiveClick()));
        setContentView(layout);
    }

    private Button button(int id, String text, View.OnClickListener click) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(click);
        return button;
    }

    public BaseCommonDialog setMessage(CharSequence text) {
        message.setText(text);
        return this;
    }

    public BaseCommonDialog setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
        return this;
    }
}
