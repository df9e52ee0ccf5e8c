/*
 * Tests the news screens: how lobby entries open the right tab, paging of the list and what a
 * refresh does to the shown rows. The backend serves pages of ten, with six rows on the second
 * page of the first tab, and each entry's first title is checked against the tab it opens.
 * Load-more appends the second page and a refresh goes back to the first. A refresh clears the
 * rows at once, in the news screen and in the home's policy tab. Tapping a row opens the detail
 * screen with its title and a page built from the app domain and the row's id.
 */
package com.melsafen.lfyyfw.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melsafen.lfyyfw.AppTestCase;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.mvp.model.api.Api;
import com.melsafen.lfyyfw.mvp.ui.activity.MainActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.NewsActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.NewsDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Test;

public class NewsTest extends AppTestCase {

    @Test
    public void eachLobbyEntryOpensItsTabWithItsList() {
        int[] entries = {R.id.iv_ad, R.id.ll_handling_guideline, R.id.ll_announcement,
                R.id.ll_pension_consultation, R.id.ll_policies_and_regulations};
        // Entries, tabs and first titles run in parallel: entry i opens tab tabs[i], so the ad and
        // the guideline both open tab 0 and show the same first title.
        int[] tabs = {0, 0, 1, 2, 3};
        String[] firstTitles = {"高龄补贴申请办理指南（第4期）", "高龄补贴申请办理指南（第4期）",
                "关于开展高龄补贴季度核查的通知（第4期）", "我市高龄补贴实现掌上办理（第4期）", "高龄老人补贴发放管理办法（第4期）"};
        MainActivity main = start(MainActivity.class);

        for (int i = 0; i < entries.length; i++) {
            idle();
            click(main, entries[i]);
            NewsActivity news = next(main, NewsActivity.class);
            assertEquals(tabs[i], ((TabLayout) news.findViewById(R.id.tl_tab)).getSelectedTabPosition());
            RecyclerView rows = news.findViewById(R.id.rv_content);
            // A page holds ten rows, so ten means the first page is shown.
            waitUntil(() -> rows.getAdapter().getItemCount() == 10);
            assertEquals(firstTitles[i], text(row(rows, 0), R.id.tv_news_title));
        }
    }

    @Test
    public void loadMoreAppendsPage2AndRefreshRestartsAtPage1() {
        NewsActivity news = start(NewsActivity.class, new Intent().putExtra("select", 0));
        RecyclerView rows = news.findViewById(R.id.rv_content);
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);

        // Scrolling far past the end reaches the last row of page 1, which starts load-more.
        rows.scrollBy(0, 100000); // to the end of page 1: load-more
        // One second of main-looper time lets the load-more start before its rows are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Sixteen rows are the ten of page 1 plus the six of page 2.
        waitUntil(() -> rows.getAdapter().getItemCount() == 16);

        ((SmartRefreshLayout) news.findViewById(R.id.refreshLayout)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Back to ten rows shows the refresh replaced the list with page 1 rather than appending
        // to it.
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
    }

    @Test
    public void aRefreshTakesTheOldRowsOffTheScreenAtOnce() {
        NewsActivity news = start(NewsActivity.class, new Intent().putExtra("select", 0));
        RecyclerView rows = news.findViewById(R.id.rv_content);
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        // While the backend's lock is held the refreshed page has not come back, so zero children
        // can only mean the old rows were cleared when the refresh began.
        synchronized (backend) { // page 1 asked for again does not arrive meanwhile
            ((SmartRefreshLayout) news.findViewById(R.id.refreshLayout)).autoRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(0, rows.getChildCount());
        }

        // the policy tab of the home, whose rows nothing asks for again
        MainActivity main = start(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(1).select();
        idle();
        // Fragment index 1 of the home is the one shown for tab 1, the policy list.
        View policy = main.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView policies = policy.findViewById(R.id.rv_content);
        // Rows are present before the refresh, so the zero after it comes from the refresh itself.
        assertTrue(policies.getChildCount() > 0);
        ((SmartRefreshLayout) policy.findViewById(R.id.refreshLayout)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, policies.getChildCount());
    }

    @Test
    public void aRowOpensTheDetailWithItsUrlAndTitle() {
        // Extra "select" 1 opens the notices tab, whose first row has id 101.
        NewsActivity news = start(NewsActivity.class, new Intent().putExtra("select", 1));
        RecyclerView rows = news.findViewById(R.id.rv_content);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);

        idle();
        row(rows, 0).performClick();
        NewsDetailActivity detail = next(news, NewsDetailActivity.class);

        assertEquals("通知公告", text(detail, R.id.tv_title));
        // The detail page address is the app domain followed by the notice detail path with the
        // row's id.
        assertEquals(Api.APP_DOMAIN + "bzzhylfwweb/#/mobilePage/noticedetail?id=101",
                shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * Returns the laid-out view at that position, or null if it is not laid out; callers use the
     * first row.
     */
    private static View row(RecyclerView rows, int position) {
        return rows.getLayoutManager().findViewByPosition(position);
    }
}
