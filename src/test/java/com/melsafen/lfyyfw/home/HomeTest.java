/*
 * Checks the home screen in its logged-out and logged-in states and the token refresh at start.
 * The logged-out home shows the welcome text and the lobby tab, and selecting the fourth tab hides
 * the lobby and shows the personal center with its login label. Logged in, the home shows the
 * masked phone in both places, the unread dot for a message sent beforehand and the verification
 * label. Starting with a stored refresh token replaces both stored tokens.
 */
package com.melsafen.lfyyfw.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.melsafen.lfyyfw.AppTestCase;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.mvp.ui.activity.MainActivity;
import com.melsafen.lfyyfw.mvp.ui.fragment.BusinessLobbyFragment;
import com.melsafen.lfyyfw.mvp.ui.fragment.PersonalCenterFragment;

import org.junit.Test;

public class HomeTest extends AppTestCase {

    @Test
    public void theHomeOpensLoggedOutAndItsTabsSwitch() {
        MainActivity main = start(MainActivity.class);

        assertEquals("您好，欢迎使用", text(main, R.id.tv_phone));
        assertTrue(fragment(main, BusinessLobbyFragment.class).isVisible());
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(3).select();
        idle();
        assertFalse(fragment(main, BusinessLobbyFragment.class).isVisible());
        PersonalCenterFragment center = fragment(main, PersonalCenterFragment.class);
        assertTrue(center.isVisible());
        assertEquals("登录/注册", text(center.getView(), R.id.tv_name));
    }

    @Test
    public void loggedInTheHomeShowsTheMaskedPhoneTheUnreadDotAndTheUserInfo() {
        String userCode = loggedIn("13800138000");
        // The message is sent before the home starts, so the unread query at start finds it and
        // shows the dot.
        backend.messages.send(userCode, 1, "您的高龄补贴已发放");

        MainActivity main = start(MainActivity.class);

        View dot = main.findViewById(R.id.view_point);
        waitUntil(() -> dot.getVisibility() == View.VISIBLE);
        // The phone is masked by keeping its first three and last four digits: 13800138000 becomes
        // 138****8000.
        assertEquals("138****8000", text(main, R.id.tv_phone));
        PersonalCenterFragment center = fragment(main, PersonalCenterFragment.class);
        assertEquals("138****8000", text(center.getView(), R.id.tv_name));
        // The verification label is read only after the "isverify" preference is stored, which
        // happens after start.
        waitUntil(() -> SPUtils.getInstance().contains("isverify"));
        assertEquals("未认证", text(center.getView(), R.id.tv_check));
    }

    @Test
    public void aStoredRefreshTokenBuysANewTokenPairAtStart() {
        loggedIn("13800138000");
        String token = SPUtils.getInstance().getString("token");
        String refreshToken = SPUtils.getInstance().getString("refresh_token");

        start(MainActivity.class);

        // The refresh token changing is the sign the refresh finished; only then is the access
        // token compared with the one saved at login.
        waitUntil(() -> !SPUtils.getInstance().getString("refresh_token").equals(refreshToken));
        assertNotEquals(token, SPUtils.getInstance().getString("token"));
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
    }

    /**
     * Looks only at fragments added straight to the activity's support fragment manager and
     * returns the first of the asked type; a missing one fails the test with the type's simple
     * name.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not hosted");
    }
}
