/*
 * Builds a modal dialog that shows fixed privacy-policy text in the dialog_first layout, with a
 * confirm and a close button. The constructor inflates and fills the layout at once. The setters
 * only store listeners, and create() is what attaches them, so both setters must run before
 * create() to take effect. create() gives both buttons one shared click handler that dismisses
 * first and then forwards the click.
 */
package com.mirorix.h5.hongjing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Privacy policy dialog opened from FirstDialog's 《隐私政策》 link. It reuses FirstDialog's layout.
 */
public class SecondDialog extends Dialog {

    public SecondDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private SecondDialog mDialog;
        private View mLayout;
        private View.OnClickListener sureListener;
        private View.OnClickListener closeListener;
        private Button bt_sure;
        private Button bt_cancle;

        /**
         * type names the document to show; this shell has only its privacy policy.
         */
        public Builder(Activity activity, int type) {
            mDialog = new SecondDialog(activity, R.style.MyDialogStyle);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A null parent with attachToRoot false gives a detached view, which setContentView
            // attaches in create().
            mLayout = inflater.inflate(R.layout.dialog_first, null, false);
            ((TextView) mLayout.findViewById(R.id.tv_title)).setText("隐私政策");
            TextView tv_info = mLayout.findViewById(R.id.tv_info);
            // The movement method lets the long text scroll inside the TextView's own bounds.
            tv_info.setMovementMethod(ScrollingMovementMethod.getInstance());
            tv_info.setText("\t\t我们仅在提供游戏服务所必需的范围内收集设备信息（如设备标识、网络类型）和账号信息，"
                    + "用于登录、支付和游戏数据统计。我们不会出售您的个人信息，也不会在未经您同意的情况下向第三方提供。"
                    + "您可以随时联系我们查询、更正或删除您的个人信息。");
            bt_sure = mLayout.findViewById(R.id.bt_sure);
            bt_sure.setText("确定");
            bt_cancle = mLayout.findViewById(R.id.bt_cancle);
            bt_cancle.setText("关闭");
        }

        public Builder btnListener(View.OnClickListener listener) {
            this.sureListener = listener;
            return this;
        }

        public Builder setClose(View.OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }

        /**
         * Each button dismisses the dialog, then calls its listener.
         */
        public SecondDialog create() {
            View.OnClickListener dismissThenListen = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    // The handler tells the buttons apart by identity, so any view other than
                    // bt_sure is routed to closeListener.
                    View.OnClickListener listener = v == bt_sure ? sureListener : closeListener;
                    // When no listener was set, the click only dismisses.
                    if (listener != null)
                        listener.onClick(v);
                }
            };
            bt_sure.setOnClickListener(dismissThenListen);
            bt_cancle.setOnClickListener(dismissThenListen);
            mDialog.setContentView(mLayout);
            // The back key cancels the dialog without firing either listener, while a touch
            // outside it does nothing.
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }
    }
}
