/*
 * Builds a privacy-consent dialog whose body text embeds a tappable policy link that opens a
 * SecondDialog. The Builder constructor inflates the layout, sizes the window and fills in the
 * texts. btnListener and setClose store callbacks, and create wires the agree and cancel buttons
 * to dismiss the dialog and then call them. create returns the single FirstDialog the builder
 * owns. The callbacks are read when a button is clicked, so they only need to be set before the
 * user taps.
 */
package com.mirorix.h5.hongjing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import org.json.JSONObject;
import org.json.JSONTokener;

public class FirstDialog extends Dialog {
    JSONTokener jsonParser = null;
    JSONObject jsonObj = null;


    public FirstDialog(Context context) {
        super(context);
    }

    public FirstDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

        public static class Builder {
            private Activity context;
            private FirstDialog mDialog;
            private View mLayout;
            private View.OnClickListener sureListener;
            private View.OnClickListener closeListener;
            private TextView tv_title;
            private TextView tv_info;
            private Button bt_sure;
            private Button bt_cancle;
            /**
             * All setup that needs no callbacks happens here, so the view fields are ready before
             * create runs.
             */
            public Builder(final Activity activity) {
                this.context = activity;
                // The dialog is created with the MyDialogStyle theme before its window attributes
                // are changed below.
                mDialog = new FirstDialog(context, R.style.MyDialogStyle);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                mLayout = inflater.inflate(R.layout.dialog_first, null, false);
                // Added here so the dialog has content at once; create later calls setContentView
                // with the same view.
                mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                WindowManager.LayoutParams m=mDialog.getWindow().getAttributes();
                // Size is given in pixels, not dp, so the dialog's physical size varies with
                // screen density.
                m.width=1000;
                m.height=700;
                mDialog.getWindow().setAttributes(m);
                tv_info = mLayout.findViewById(R.id.tv_info);
                // Overridden by the LinkMovementMethod set below; LinkMovementMethod extends
                // ScrollingMovementMethod, so the text still scrolls and the link also becomes
                // clickable.
                tv_info.setMovementMethod(ScrollingMovementMethod.getInstance());
                SpannableStringBuilder ssb=new SpannableStringBuilder();
                SpannableString introText = new SpannableString("\t\t为了更好的为您提供与游戏相关的服务，我们会根据您使用服务的具体功能需要，收集必要的用户信息。您可通过阅读");
                SpannableString closingText = new SpannableString("了解我们收集、使用、储存、分享个人信息的情况，以及对您个人隐私的保护措施。");
                // Holds only the link text, so the span can start at offset 0 before it is
                // appended.
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder("《隐私政策》");

                // The span covers characters 0 to 6, the full six-character link text; once
                // appended after introText, it moves along with those characters.
                spanBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Each tap builds and shows a new SecondDialog with no-op listeners,
                        // passing 4 as the builder's second argument.
                        final SecondDialog dialog2 = new SecondDialog.Builder(activity,4)
                                .btnListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .setClose(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .create();
                        dialog2.show();
                    }
                },0,"《隐私政策》".length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_info.setMovementMethod(LinkMovementMethod.getInstance());
                // Appended in the order intro, link, closing, so the link sits between the two
                // sentences.
                tv_info.setText(ssb.append(introText).append(spanBuilder).append(closingText));


                tv_title = mLayout.findViewById(R.id.tv_title);
                tv_title.setText("用户隐私协议");
                bt_sure = mLayout.findViewById(R.id.bt_sure);
                bt_sure.setText("同意");
                bt_cancle = mLayout.findViewById(R.id.bt_cancle);
                bt_cancle.setText("取消");
            }
            /**
             * Only stored here; create's handler reads it at click time, and a null value just
             * skips the callback.
             */
            public Builder btnListener(View.OnClickListener sureListener) {
                this.sureListener = sureListener;
                return this;
            }
            public Builder setClose(View.OnClickListener val) {
                this.closeListener = val;
                return this;
            }
            //管理:隐藏对话框并调用它的侦听器
            public FirstDialog create() {

                // Both handlers dismiss first and then call the stored callback, so a callback
                // runs with the dialog already closing.
                bt_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        if (closeListener != null)
                            closeListener.onClick(v);
                    }
                });
                bt_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        if(sureListener!=null)
                            sureListener.onClick(v);
                    }
                });
                // Replaces the content added in the constructor with the same layout view.
                mDialog.setContentView(mLayout);           //  添加布局
                // Cancelling with the back key closes the dialog without running either button
                // callback.
                mDialog.setCancelable(true);               //  用户可以点击后退键关闭Dialog
                mDialog.setCanceledOnTouchOutside(false);  //  禁止用户点击对话框外面,关闭对话框
                // The same instance is returned on every create call; calling create again only
                // reassigns the button handlers.
                return mDialog;
            }
        }
}
