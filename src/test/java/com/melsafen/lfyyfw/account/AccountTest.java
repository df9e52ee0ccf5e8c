/*
 * Drives login, logout, feedback and the privacy page through real activities against the backend.
 * The AppTestCase helpers start each screen from the intent the app sent and wait for answers.
 * Login is either done through the screens, reading the texted code from backend.accounts, or set
 * up directly by loggedIn, which writes the stored tokens. The checks look at visible texts,
 * snackbars, toasts, the backend's stored feedback and the login_ok preference.
 */
package com.melsafen.lfyyfw.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.melsafen.lfyyfw.AppTestCase;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.mvp.model.api.Api;
import com.melsafen.lfyyfw.mvp.ui.activity.FeedBackActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.LoginActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.MainActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.PersonInfoActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.PrivacyPolicyActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.SettingActivity;
import com.melsafen.lfyyfw.mvp.ui.fragment.PersonalCenterFragment;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login (issue 4) and the personal center's account screens (issue 7). */
public class AccountTest extends AppTestCase {
    /**
     * Eleven digits. A ten-digit copy serves as the wrong-length case, and the screens show this
     * number masked as 138****8000.
     */
    private static final String PHONE = "13800138000";

    @Test
    public void aUserLogsInFromTheAvatarWithTheTextedCodeAndTheHomeShowsTheMaskedPhone() {
        MainActivity main = start(MainActivity.class);
        // With nobody logged in, the personal center's avatar leads to LoginActivity.
        center(main).findViewById(R.id.iv_avatar).performClick();
        LoginActivity login = next(main, LoginActivity.class);

        type(login, R.id.et_phone, PHONE);
        tap(login, R.id.tv_getsms);
        // The code request is answered on another thread, so the test waits until the backend
        // holds a code for the phone before reading it.
        waitUntil(() -> backend.accounts.smsCode(PHONE) != null);
        type(login, R.id.et_password, backend.accounts.smsCode(PHONE));
        tap(login, R.id.tv_login);
        // Uses peek rather than get, so next can still take the same intent from the queue
        // afterwards.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        MainActivity home = next(login, MainActivity.class);
        // The middle four digits are masked: 13800138000 shows as 138****8000 on both the home and
        // the personal center.
        assertEquals("138****8000", text(home, R.id.tv_phone));
        assertEquals("138****8000", text(center(home), R.id.tv_name));
    }

    @Test
    public void theLoginChecksAnEmptyAndAWrongLengthPhoneAndAnEmptyCode() {
        LoginActivity login = start(LoginActivity.class);

        tap(login, R.id.tv_login);
        assertTrue(snackbar(login, "请输入手机号"));
        // Ten digits, one short, so the length check fires rather than the empty-phone one.
        type(login, R.id.et_phone, "1380013800");
        tap(login, R.id.tv_login);
        assertTrue(snackbar(login, "请输入正确的手机号"));
        type(login, R.id.et_phone, PHONE);
        tap(login, R.id.tv_login);
        assertTrue(snackbar(login, "请输入验证码"));
    }

    @Test
    public void theLoginButtonIsEnabledOnceBothFieldsAreCompleteInEitherOrder() {
        LoginActivity login = start(LoginActivity.class);

        // The code is typed first and the phone second, to show the button follows both fields
        // whichever is filled last. Shortening the phone again disables it.
        type(login, R.id.et_password, "123456");
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        type(login, R.id.et_phone, PHONE);
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());
        type(login, R.id.et_phone, "1380013800");
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheBackendsMessage() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, PHONE);
        tap(login, R.id.tv_getsms);
        waitUntil(() -> backend.accounts.smsCode(PHONE) != null);
        String code = backend.accounts.smsCode(PHONE);
        // Changes only the first digit, 1 to 2 and anything else to 1, so the typed code keeps its
        // length but always differs. For example, 123456 becomes 223456 and 987654 becomes 187654.
        type(login, R.id.et_password, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        tap(login, R.id.tv_login);

        // String.valueOf turns the toast's CharSequence, or a missing toast, into a String so the
        // equals check can match it.
        waitUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(SPUtils.getInstance().getBoolean("login_ok"));
        // get removes the intent, unlike peek; a null result means the refused login started no
        // screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theLobbysAndThePersonalCentersLoginDialogsLeadToLogin() {
        MainActivity main = start(MainActivity.class);

        tap(main, R.id.iv_message);
        // Cancel must start nothing. The dialog's text is read before the button is clicked.
        assertEquals("您还未登录，是否去登录？", answerDialog(R.id.rl_cancel));
        assertNull(shadowOf(main).getNextStartedActivity());
        tap(main, R.id.iv_message);
        // A second tap shows the dialog again, and confirming it must lead to LoginActivity.
        answerDialog(R.id.rl_ok);
        next(main, LoginActivity.class);

        // Feedback asks for login through the same question, and confirming it leads to
        // LoginActivity.
        center(main).findViewById(R.id.ll_yijianfankui).performClick();
        assertEquals("您还未登录，是否去登录？", answerDialog(R.id.rl_ok));
        next(main, LoginActivity.class);
        // the lobby's own login entry asks nothing
        tap(main, R.id.tv_login);
        next(main, LoginActivity.class);
    }

    @Test
    public void thePrivacyPolicyOpensFromThePersonalCenter() {
        MainActivity main = start(MainActivity.class);
        center(main).findViewById(R.id.ll_yinsizhengce).performClick();

        PrivacyPolicyActivity page = next(main, PrivacyPolicyActivity.class);
        assertEquals("隐私政策", text(page, R.id.tv_title));
        // The page is checked by the URL its web view loaded last, which must be Api.YINSIZHENGCE.
        assertEquals(Api.YINSIZHENGCE, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void feedbackIsSentAndHeldByTheBackendAndAnEmptyOneIsRefused() {
        String userCode = loggedIn(PHONE);
        MainActivity main = start(MainActivity.class);
        center(main).findViewById(R.id.ll_yijianfankui).performClick();
        FeedBackActivity feedback = next(main, FeedBackActivity.class);

        // Two spaces only: the content counts as empty, is refused with a snackbar, and the screen
        // stays open.
        type(feedback, R.id.et_content, "  ");
        tap(feedback, R.id.tv_submit);
        assertTrue(snackbar(feedback, "请输入反馈内容"));
        assertFalse(feedback.isFinishing());

        type(feedback, R.id.et_content, "希望增加到账提醒");
        tap(feedback, R.id.tv_submit);
        // Finishing the screen is the sign that the backend accepted the feedback.
        waitUntil(feedback::isFinishing);
        // The backend records each feedback as the user code, a colon, a space and the text.
        assertEquals(Collections.singletonList(userCode + ": 希望增加到账提醒"), backend.accounts.feedbacks());
    }

    @Test
    public void afterLogOutTheHomeShowsLoggedOutAndTheOldTokenIsRefused() {
        String userCode = loggedIn(PHONE);
        String token = SPUtils.getInstance().getString("token");
        MainActivity main = start(MainActivity.class);
        // When logged in, the name in the personal center opens PersonInfoActivity instead of
        // login.
        center(main).findViewById(R.id.tv_name).performClick();
        PersonInfoActivity info = next(main, PersonInfoActivity.class);
        assertEquals("138****8000", text(info, R.id.tv_phone));

        tap(info, R.id.tv_logout);
        // Logout is handled asynchronously; login_ok turning false marks that it is done.
        waitUntil(() -> !SPUtils.getInstance().getBoolean("login_ok"));
        MainActivity home = next(info, MainActivity.class);
        // The original MainActivity must be finishing, replaced by the new one started from the
        // info screen.
        assertTrue(main.isFinishing());
        assertEquals("您好，欢迎使用", text(home, R.id.tv_phone));
        assertEquals("登录/注册", text(center(home), R.id.tv_name));

        // a copy of the old login state is refused by the backend
        SPUtils.getInstance().put("token", token);
        // Puts back the token and user code from before logout, while login_ok stays false, so the
        // backend alone decides to refuse them.
        SPUtils.getInstance().put("ucode", userCode);
        FeedBackActivity feedback = start(FeedBackActivity.class);
        type(feedback, R.id.et_content, "还能提交吗");
        tap(feedback, R.id.tv_submit);
        // answered waits until the loading dialog is gone, meaning the refusal has come back.
        answered();
        assertTrue(snackbar(feedback, "登录已失效，请重新登录"));
        assertTrue(backend.accounts.feedbacks().isEmpty());
    }

    @Test
    public void theSettingsLogOutToo() {
        loggedIn(PHONE);
        SettingActivity settings = start(SettingActivity.class);

        tap(settings, R.id.tv_logout);
        waitUntil(() -> !SPUtils.getInstance().getBoolean("login_ok"));
        MainActivity home = next(settings, MainActivity.class);
        assertEquals("您好，欢迎使用", text(home, R.id.tv_phone));
        // Logout leaves an empty token string in the preferences rather than a missing one that
        // would read as null.
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
    }

    /** Clicks a button of the latest dialog and answers its text. */
    private String answerDialog(int button) {
        // Relies on the last tap having shown the most recent dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = text(dialog.getWindow().getDecorView(), R.id.tv_dialog_title);
        // Idling before and after the click lets the dialog's click handling, and anything it
        // posts, run before the caller checks intents.
        idle();
        dialog.findViewById(button).performClick();
        idle();
        return text;
    }

    private static View center(MainActivity main) {
        // Searches the fragments MainActivity holds now and fails the test when no
        // PersonalCenterFragment is attached.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonalCenterFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no personal center");
    }
}
