/*
 * Countdown for a resend-code button. While it ticks, the TextView is unclickable and shows the
 * seconds left; when it finishes, the view shows the resend label and becomes clickable again. The
 * caller must call start() to begin.
 */
package com.melsafen.lfyyfw.app.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/*计时器*/
public class TimeCount extends CountDownTimer {

    private TextView textView;


    public TimeCount(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {//计时过程

        textView.setClickable(false);//防止重复点击
        // Integer division truncates, so 59,999 ms left shows as 59.
        textView.setText("("+millisUntilFinished/1000+")秒后可重新发送");

    }

    @Override
    public void onFinish() {
        textView.setText("重新获取验证码");
        textView.setClickable(true);

    }
}
