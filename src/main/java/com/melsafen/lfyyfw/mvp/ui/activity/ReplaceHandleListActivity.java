/*
 * Shows two paged lists of applications under one tab bar and one RecyclerView. Tab 0 holds the
 * user's own applications, loaded by presenter getPageList into selfList and selfAdapter. Tab 1
 * holds those handled for others, loaded by getOtherList into otherList and otherAdapter. Each
 * list keeps its own page number. onResume reloads both lists from page 1, pull-to-refresh reloads
 * the current tab, and load-more asks for the current tab's next page. Replies come back through
 * getPageList and getOtherList, which append rows, step the page back when a later page is empty,
 * and update the empty label. The tab field decides which list every handler works on.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.di.component.DaggerReplaceHandleListComponent;
import com.melsafen.lfyyfw.mvp.contract.ReplaceHandleListContract;
import com.melsafen.lfyyfw.mvp.model.entity.GetOtherListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.GetPageListEntity;
import com.melsafen.lfyyfw.mvp.presenter.ReplaceHandleListPresenter;
import com.melsafen.lfyyfw.mvp.ui.adapter.commrecycleviewadpter.CommonRecycleViewAdapter;
import com.melsafen.lfyyfw.mvp.ui.adapter.commrecycleviewadpter.ViewHolderHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 高龄补贴申请（替办处置）: the user's own applications (tab 0, getPageList) and those handled for
 * others (tab 1, getOtherList). A row opens the audit result; 新增申请 starts a new application.
 */
public class ReplaceHandleListActivity extends BaseActivity<ReplaceHandleListPresenter> implements ReplaceHandleListContract.View {

    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Built on the first showLoading and reused.
     */
    private Dialog dialog;
    /**
     * Each adapter holds its list below by reference, so the code changes the list and then
     * notifies the adapter.
     */
    private CommonRecycleViewAdapter<GetPageListEntity.RetDataBean.ListBean> selfAdapter;
    private CommonRecycleViewAdapter<GetOtherListEntity.ListBean> otherAdapter;
    private List<GetPageListEntity.RetDataBean.ListBean> selfList = new ArrayList<>();
    private List<GetOtherListEntity.ListBean> otherList = new ArrayList<>();
    // 每个列表各自的页码，从1开始
    private int selfPage = 1;
    private int otherPage = 1;
    // 0 本人申请，1 替他人申请
    private int tab;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReplaceHandleListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_replace_handle_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both adapters share one row layout and differ only in item type and the from value sent
        // on click (1 here, 2 for others).
        selfAdapter = new CommonRecycleViewAdapter<GetPageListEntity.RetDataBean.ListBean>(this, R.layout.item_replace_handle_list, selfList) {
            @Override
            public void convert(ViewHolderHelper helper, final GetPageListEntity.RetDataBean.ListBean item) {
                helper.setText(R.id.tv_name, item.getName());
                setStatus(helper, item.getStatus());
                // The listener is set again on every bind, so a recycled row opens the item it now
                // shows.
                helper.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openAuditResults(item.getPersonNo(), 1);
                    }
                });
            }
        };
        otherAdapter = new CommonRecycleViewAdapter<GetOtherListEntity.ListBean>(this, R.layout.item_replace_handle_list, otherList) {
            @Override
            public void convert(ViewHolderHelper helper, final GetOtherListEntity.ListBean item) {
                helper.setText(R.id.tv_name, item.getName());
                setStatus(helper, item.getStatus());
                helper.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openAuditResults(item.getPersonNo(), 2);
                    }
                });
            }
        };
        rvContent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The own-applications adapter comes first, matching tab's default 0 and the first tab
        // added.
        rvContent.setAdapter(selfAdapter);

        tlTab.addTab(tlTab.newTab().setText("本人申请"));
        tlTab.addTab(tlTab.newTab().setText("替他人申请"));
        // The listener is added after both tabs, so adding them does not run onTabSelected; the
        // starting state comes from the adapter set above.
        tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab t) {
                tab = t.getPosition();
                // Switching only swaps adapters; both lists stay in memory and nothing is fetched
                // again.
                rvContent.setAdapter(tab == 0 ? selfAdapter : otherAdapter);
                // Runs after tab is updated, so the empty label reflects the list now on screen.
                showEmpty();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab t) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab t) {
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                if (tab == 0) {
                    loadSelf();
                } else {
                    loadOther();
                }
                // Called right after the request starts, not when data arrives, so the refresh
                // spinner stops before the reply.
                layout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                if (tab == 0) {
                    // Page goes up before the request; if the reply is empty, getPageList steps it
                    // back. Example: 3 becomes 4, page 4 comes back empty, selfPage returns to 3,
                    // and the next load-more asks for 4 again.
                    selfPage++;
                    mPresenter.getPageList(selfPage);
                } else {
                    otherPage++;
                    mPresenter.getOtherList(otherPage);
                }
                layout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onResume() {
        // onResume also runs on first start, so this is where both lists first load, and again on
        // every return.
        super.onResume();
        // 从审核结果或办理页面返回时两个列表都重新加载
        loadSelf();
        loadOther();
    }

    private void loadSelf() {
        // Cleared and notified before the request, so the reply appends to an empty list and the
        // adapter never shows stale rows.
        selfList.clear();
        selfAdapter.notifyDataSetChanged();
        // Back to page 1, so later load-more starts again from 2.
        selfPage = 1;
        mPresenter.getPageList(selfPage);
    }

    private void loadOther() {
        otherList.clear();
        otherAdapter.notifyDataSetChanged();
        otherPage = 1;
        mPresenter.getOtherList(otherPage);
    }

    /**
     * 审核状态：1、4、20审核中，2审核不通过，3审核通过
     */
    private void setStatus(ViewHolderHelper helper, int status) {
        // Colors come from color resources; only the text is reset for unknown codes.
        switch (status) {
            case 1:
            case 4:
            case 20:
                helper.setText(R.id.tv_status, "审核中");
                helper.setTextColorRes(R.id.tv_status, R.color.color_1677ff);
                break;
            case 2:
                helper.setText(R.id.tv_status, "审核不通过");
                helper.setTextColorRes(R.id.tv_status, R.color.color_F55545);
                break;
            case 3:
                helper.setText(R.id.tv_status, "审核通过");
                helper.setTextColorRes(R.id.tv_status, R.color.color_26C6DA);
                break;
            default:
                // Any other code, including 0, blanks the text so a recycled row does not keep an
                // old label.
                helper.setText(R.id.tv_status, "");
                break;
        }
    }

    /**
     * from 1 本人的申请，2 替他人办理的申请
     */
    private void openAuditResults(String personNo, int from) {
        // The audit screen gets the person number and whose application it is.
        Intent intent = new Intent(this, AuditResultsActivity.class);
        intent.putExtra("personNo", personNo);
        intent.putExtra("from", from);
        startActivity(intent);
    }

    private void showEmpty() {
        // Looks only at the list for the tab on screen, even when a reply updated the other list.
        boolean empty = tab == 0 ? selfList.isEmpty() : otherList.isEmpty();
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getPageList(GetPageListEntity entity) {
        // A null retData is treated like an empty page.
        List<GetPageListEntity.RetDataBean.ListBean> page = entity.getRetData() == null ? null : entity.getRetData().getList();
        // On page 1 an empty reply leaves selfPage at 1 and only shows the empty label.
        if (page != null && !page.isEmpty()) {
            selfList.addAll(page);
            selfAdapter.notifyDataSetChanged();
        } else if (selfPage > 1) {
            // 没有更多，页码退回
            selfPage--;
        }
        showEmpty();
    }

    @Override
    public void getOtherList(GetOtherListEntity entity) {
        // The other list sits directly on the entity, without the retData wrapper. The same
        // rollback applies: an empty page 2 sets otherPage back to 1.
        if (entity.getList() != null && !entity.getList().isEmpty()) {
            otherList.addAll(entity.getList());
            otherAdapter.notifyDataSetChanged();
        } else if (otherPage > 1) {
            otherPage--;
        }
        showEmpty();
    }

    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_add:
                // 新增申请：人员编号由第一步（手机号）提交后返回并存入otherPersonNoAdd，先清掉上一次的；
                // souceType属于已有的申请，新申请不带（提交时默认1）
                SPUtils.getInstance().remove("otherPersonNoAdd");
                SPUtils.getInstance().remove("souceType");
                Intent intent = new Intent(this, HandleActivity.class);
                // HandleActivity gets from 1 and addOrModify "1"; the new entry appears after the
                // onResume reload on return.
                intent.putExtra("from", 1);
                intent.putExtra("addOrModify", "1");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showLoading() {
        // Created on the first showLoading and reused.
        if (dialog == null) {
            dialog = new ProgresDialog(this);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Covers hideLoading before any showLoading.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
