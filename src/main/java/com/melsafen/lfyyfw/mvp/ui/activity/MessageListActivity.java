/*
 * Pages through the unread messages of one type. initData reads the type, builds the adapter over
 * list, wires refresh and load-more, and requests page 1; every request sends type with the
 * current pageNum. The presenter answers through getUnreadMessagePageList, which appends the rows
 * and updates the no-data view. Refresh clears the list and restarts at page 1, so the list holds
 * pages in order.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.di.component.DaggerMessageListComponent;
import com.melsafen.lfyyfw.mvp.contract.MessageListContract;
import com.melsafen.lfyyfw.mvp.model.entity.MessageListBean;
import com.melsafen.lfyyfw.mvp.presenter.MessageListPresenter;
import com.melsafen.lfyyfw.mvp.ui.adapter.commrecycleviewadpter.CommonRecycleViewAdapter;
import com.melsafen.lfyyfw.mvp.ui.adapter.commrecycleviewadpter.ViewHolderHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 消息列表: the unread messages of extra "type" (1 补贴消息, 2 认证消息), page by page.
 * Opened by MessageActivity and by JPushReceiver (type = the push's tag).
 */
public class MessageListActivity extends BaseActivity<MessageListPresenter> implements MessageListContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built around list in initData, so any change to list needs notifyDataSetChanged to reach the
     * screen.
     */
    private CommonRecycleViewAdapter<MessageListBean.ListBean> adapter;
    private List<MessageListBean.ListBean> list;
    private int type;
    /**
     * Page last requested: reset to 1 on refresh and advanced before each load-more. An empty page
     * does not step it back, so after an empty page 3 the next load-more asks for page 4.
     */
    private int pageNum = 1;
    private Dialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sent unchanged to the server with every request; only the title treats 2 apart, and 1 or
        // any other value is titled 补贴消息.
        type = getIntent().getIntExtra("type", 1);
        tvTitle.setText(type == 2 ? "认证消息" : "补贴消息");
        // Must exist before the adapter wraps it and before any response is appended to it.
        list = new ArrayList<>();
        adapter = new CommonRecycleViewAdapter<MessageListBean.ListBean>(this, R.layout.item_message, list) {
            @Override
            public void convert(ViewHolderHelper helper, MessageListBean.ListBean item) {
                helper.setText(R.id.tv_message_title, item.getTitle());
                helper.setText(R.id.tv_message_content, item.getContent());
                helper.setText(R.id.tv_message_time, item.getTime());
            }
        };
        rvContent.setAdapter(adapter);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // 下拉刷新从第1页重新加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Rows are cleared and drawn away before pageNum goes back to 1, so page 1 does
                // not land under stale rows.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                mPresenter.getUnreadMessagePageList(type, pageNum);
                // Called right after the request is sent, so the indicator stops before the page
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
        // 上拉加载下一页, 结果追加在列表后
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                mPresenter.getUnreadMessagePageList(type, pageNum);
                refreshLayout.finishLoadMore();
            }
        });
        mPresenter.getUnreadMessagePageList(type, pageNum);
    }

    @Override
    public void getUnreadMessagePageList(MessageListBean bean) {
        // A null list adds nothing, but the no-data check below still runs.
        if (bean.getList() != null) {
            list.addAll(bean.getList());
            adapter.notifyDataSetChanged();
        }
        // Reflects the whole list, so an empty first page shows tv_nodata while an empty later
        // page leaves earlier rows visible.
        tvNodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        killMyself();
    }

    @Override
    public void showLoading() {
        if (dialog == null) {
            dialog = new ProgresDialog(this);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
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
