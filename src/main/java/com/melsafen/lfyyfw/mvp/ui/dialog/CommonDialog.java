/*
 * An alert dialog with a title, a body text and a right and a left button. It reports 1 for the
 * right row and 0 for the left row to a listener, then dismisses. Each of the four constructors
 * sets only some fields; the rest keep their defaults: labels "确定" and "取消", title "温馨提示", body
 * centered both ways, both buttons shown and a normal-weight title. onCreate reads these fields
 * once to fill the dialog_common layout. With isTextClick, the body is instead a fixed consent
 * text whose two marked ranges are colored and open PrivacyPolicyActivity with url and title
 * extras; the text argument is then ignored.
 */
package com.melsafen.lfyyfw.mvp.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.mvp.model.api.Api;
import com.melsafen.lfyyfw.mvp.ui.activity.PrivacyPolicyActivity;

public class CommonDialog extends AlertDialog implements View.OnClickListener {
    private onDialogClickListener clickListener;
    private String text;
    private String rtext = "确定";
    private String ltext = "取消";
    private String title = "温馨提示";
    /**
     * When true, onCreate hides the left row and the divider, leaving only the right button.
     */
    private boolean singlebutton = false;
    private Context mContext; //上下文对象
    private RelativeLayout rl_cancel;
    private RelativeLayout rl_ok;
    private TextView btOk, btCancle; //确定取消按钮
    private TextView tv_dialog_title, tv_head; //正文
    /**
     * Applied to the body text view only, in both body modes.
     */
    private int gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
    private View view_line;
    private boolean isTitleBold;
    private boolean isTextClick;

    /**
     * Only the body differs; the title, labels and layout keep their defaults.
     */
    public CommonDialog(Context context, int themeResId, onDialogClickListener listener, String text) {
        super(context, themeResId);
        mContext = context;
        clickListener = listener;
        this.text = text;
    }

    public CommonDialog(Context context, int theme, onDialogClickListener listener, String title, String text
            , String rtext, String ltext, int gravity) {
        super(context, theme);
        mContext = context;
        clickListener = listener;
        this.text = text;
        this.rtext = rtext;
        this.ltext = ltext;
        this.title = title;
        this.gravity = gravity;
    }

    /**
     * The only constructor that can turn on a bold title or the consent body.
     */
    public CommonDialog(Context context, int theme, onDialogClickListener listener, String title, boolean isTitleBold, String text
            , boolean isTextClick, String rtext, String ltext, int gravity) {
        super(context, theme);
        mContext = context;
        clickListener = listener;
        this.text = text;
        this.isTitleBold = isTitleBold;
        this.rtext = rtext;
        this.isTextClick = isTextClick;
        this.ltext = ltext;
        this.title = title;
        this.gravity = gravity;
    }

    /**
     * The title keeps its default. With single true, the left label is never seen.
     */
    public CommonDialog(Context context, int theme, onDialogClickListener listener, boolean single, String text, String rtext) {
        super(context, theme);
        mContext = context;
        clickListener = listener;
        this.text = text;
        this.singlebutton = single;
        this.rtext = rtext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_common);
        view_line = findViewById(R.id.view_line);
        rl_cancel = findViewById(R.id.rl_cancel);
        rl_ok = findViewById(R.id.rl_ok);
        btCancle = findViewById(R.id.cancle_no);
        btOk = findViewById(R.id.cancle_ok);
        btOk.setText(rtext);

        btCancle.setText(ltext);
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        tv_head = findViewById(R.id.tv_head);
        tv_head.setText(title);
        // Clicks go to the RelativeLayout rows, not to the TextViews inside them, so onClick
        // switches on the row ids.
        rl_cancel.setOnClickListener(this);
        rl_ok.setOnClickListener(this);
        if (isTextClick) {
            SpannableStringBuilder textSpanned = new SpannableStringBuilder();
            // The span offsets below are char indices into this exact string, counted from its
            // start, so any change to the wording moves them.
            textSpanned.append("请您务必审慎阅读、充分理解用户协议与隐私政策各条款，包括但不限于为了向您提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志、人脸信息和身份证等个人信息。在使用认证功能时访问您的摄像头权限与存储权限，该权限不会收集隐私信息，且仅在你使用前述功能时使用。\n" +
                    "\n" +
                    "你可阅读《用户协议》与《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。");
            // Both spans use one color, so which range each is attached to makes no visible
            // difference.
            ForegroundColorSpan privacyPolicySchemeSpan = new ForegroundColorSpan(Color.parseColor("#FF1890FF"));
            ForegroundColorSpan userAgreementSchemeSpan = new ForegroundColorSpan(Color.parseColor("#FF1890FF"));

            // 138..144 covers 《用户协议》, 145..151 covers 《隐私政策》
            textSpanned.setSpan(privacyPolicySchemeSpan, 138, 144, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textSpanned.setSpan(userAgreementSchemeSpan, 145, 151, Spanned.SPAN_INCLUSIVE_INCLUSIVE);


            // 再设置点击事件
            ClickableSpan privacyPolicyClick = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(getContext(), PrivacyPolicyActivity.class);
                    intent.putExtra("url", Api.YINSIZHENGCE);
                    intent.putExtra("title", "隐私政策");
                    ArmsUtils.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Not calling super stops ClickableSpan's default from recoloring the text to
                    // the link color and underlining it. The ForegroundColorSpan color therefore
                    // shows, with no underline.
                    ds.setUnderlineText(false);     // 去除下划线
                }
            };
            ClickableSpan userAgreementClick = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(getContext(), PrivacyPolicyActivity.class);
                    intent.putExtra("url", Api.USERAGREEMENT);
                    intent.putExtra("title", "用户协议");
                    ArmsUtils.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);     // 去除下划线
                }
            };
            // The click spans reuse the color spans' ranges: 138..144 opens the user agreement and
            // 145..151 opens the privacy policy. The end offset is exclusive, so 138..144 covers
            // the six chars 138 to 143.
            textSpanned.setSpan(userAgreementClick, 138, 144, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textSpanned.setSpan(privacyPolicyClick, 145, 151, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
            tv_dialog_title.setMovementMethod(LinkMovementMethod.getInstance());
            tv_dialog_title.setText(textSpanned);
            // Button colors and the 18sp text size change only in the consent mode.
            btOk.setTextColor(getContext().getResources().getColor(R.color.color_26C6DA));
            btCancle.setTextColor(getContext().getResources().getColor(R.color.color_363C40));
            btOk.setTextSize(18);
            btCancle.setTextSize(18);
        } else {
            tv_dialog_title.setText(text);

        }
        tv_dialog_title.setGravity(gravity);
        if (singlebutton) {
            rl_cancel.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }
        if (isTitleBold) {
            tv_head.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }


    /**
     * The listener is required. It is called before dismiss, so it runs while the dialog is still
     * showing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cancel:
                clickListener.onclickIntBack(0);
                dismiss();
                break;

            case R.id.rl_ok:
                clickListener.onclickIntBack(1);
                dismiss();
                break;

        }
    }

    /**
     * Receives 0 from the left row and 1 from the right row.
     */
    public interface onDialogClickListener {
        void onclickIntBack(int intBack);
    }

}
