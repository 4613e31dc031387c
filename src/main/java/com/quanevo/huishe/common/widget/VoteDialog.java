/*
 * Shows a dialog confirming a vote, with its icon and caption switched to the yes or no variant
 * just before showing. Each object inflates its content view from the application context during
 * field initialisation. The constructor then wraps that view in an AlertDialog built from the
 * passed activity context with a custom style. showYes and showNo can both be called on one
 * object; each rewrites the same icon and text before showing.
 */
package com.quanevo.huishe.common.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;

public class VoteDialog {
    private Context context = MyApplication.getInstance().getApplicationContext();

    private LayoutInflater inflater = LayoutInflater.from(context);

    private View view = inflater.inflate(R.layout.pop_vote, null);

    private ImageView img = (ImageView) view.findViewById(R.id.img_icon);

    private TextView tv = (TextView) view.findViewById(R.id.img_tv);

    /**
     * Built from the activity that shows it: a dialog needs the activity's window token.
     */
    private Dialog dialog;

    /**
     * Field initialisers have already run here, so view is inflated before it is handed to
     * setView.
     */
    private VoteDialog(Context activity) {
        dialog = new AlertDialog.Builder(activity, R.style.dialog_custom).setView(view).create();
    }

    /**
     * Builds a new dialog on every call; nothing is cached between calls.
     */
    public static VoteDialog getInstance(Context activity) {
        return new VoteDialog(activity);
    }

    public void showYes() {
        img.setImageResource(R.drawable.ic_wuye_choose_yes);
        tv.setText("已投赞成票");
        dialog.show();
    }

    public void showNo() {
        img.setImageResource(R.drawable.ic_wuye_choose_no);
        tv.setText("已投反对票");
        dialog.show();
    }
}
