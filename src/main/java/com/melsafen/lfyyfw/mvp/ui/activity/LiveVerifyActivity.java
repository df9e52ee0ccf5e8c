/*
 * Lists the live-verification records of the person whose number arrives as the "personNo" extra,
 * with the name and ID number from the extras shown above the list. initData builds the adapter
 * over the shared list, wires pull-to-refresh and load-more to the presenter's getAuthList with
 * the current pageNum, and then asks for page 1. The presenter hands each page back through
 * getAuthList, which appends it. Refresh empties the list and resets pageNum to 1 before asking
 * again, so the list holds pages in order from 1 upward. getPageList and personQuery are contract
 * callbacks this screen leaves empty.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.app.utils.PicUtils;
import com.melsafen.lfyyfw.di.component.DaggerLiveVerifyComponent;
import com.melsafen.lfyyfw.mvp.contract.LiveVerifyContract;
import com.melsafen.lfyyfw.mvp.model.entity.GetAuthListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.GetPageListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.PersonInfoEntity;
import com.melsafen.lfyyfw.mvp.presenter.LiveVerifyPresenter;
import com.melsafen.lfyyfw.mvp.ui.adapter.commrecycleviewadpter.CommonRecycleViewAdapter;
import com.melsafen.lfyyfw.mvp.ui.adapter.commrecycleviewadpter.ViewHolderHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 实人认证记录: the live-verification records of one person; a row opens its detail.
 */
public class LiveVerifyActivity extends BaseActivity<LiveVerifyPresenter> implements LiveVerifyContract.View {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private Dialog dialog;
    /**
     * Wraps the same list instance as the field below, so every change to list must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private CommonRecycleViewAdapter<GetAuthListEntity.ListBean> adapter;
    private List<GetAuthListEntity.ListBean> list = new ArrayList<>();
    /**
     * Page last requested: starts at 1, goes up on each load-more, and steps back when a later
     * page comes back empty.
     */
    private int pageNum = 1;
    /**
     * Read once in initData and sent with every page request.
     */
    private String personNo;

    /**
     * tag（1本人，2替他人）和souceType随审核结果页传入，本页不用
     */
    public static void startAction(Context ctx, int tag, String personNo, String name, String identityCard, String souceType) {
        // Only personNo, name and identityCard travel as extras.
        Intent intent = new Intent(ctx, LiveVerifyActivity.class);
        intent.putExtra("personNo", personNo);
        intent.putExtra("name", name);
        intent.putExtra("identityCard", identityCard);
        ctx.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiveVerifyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_verify;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        personNo = getIntent().getStringExtra("personNo");
        tvName.setText(getIntent().getStringExtra("name"));
        tvIdcard.setText(getIntent().getStringExtra("identityCard"));

        adapter = new CommonRecycleViewAdapter<GetAuthListEntity.ListBean>(this, R.layout.item_live_verify, list) {
            @Override
            public void convert(ViewHolderHelper helper, final GetAuthListEntity.ListBean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_time, item.getAuthTime());
                ImageView ivPhoto = helper.getView(R.id.iv_photo);
                // The photo arrives as a base64 string and is turned into a Bitmap by PicUtils
                // before Glide loads it; img_person shows while loading and on a failed load.
                Glide.with(LiveVerifyActivity.this).load(PicUtils.base64ToBitmap(item.getPhoto())).placeholder(R.mipmap.img_person).error(R.mipmap.img_person).centerCrop().into(ivPhoto);
                helper.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // item is final, so each row's listener opens the detail screen with that
                        // row's own record.
                        LiveVerifyDetailActivity.startAction(LiveVerifyActivity.this, item);
                    }
                });
            }
        };
        rvContent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvContent.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // The old rows are cleared and drawn away before page 1 is asked for again, so the
                // fresh page is not appended under stale ones.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                mPresenter.getAuthList(pageNum, personNo);
                // Called right after the request is sent, so the refresh indicator stops before
                // the page has arrived.
                layout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Advances before the request; if that page is empty, getAuthList steps it back.
                // For example, at pageNum 3 an empty page 4 returns it to 3, so the next load-more
                // asks for page 4 again.
                pageNum++;
                mPresenter.getAuthList(pageNum, personNo);
                layout.finishLoadMore();
            }
        });

        // The first page is requested only after the adapter and both listeners are in place.
        mPresenter.getAuthList(pageNum, personNo);
    }

    @Override
    public void getAuthList(GetAuthListEntity entity) {
        // A null or empty list adds nothing; on page 1 pageNum simply stays at 1.
        if (entity.getList() != null && !entity.getList().isEmpty()) {
            list.addAll(entity.getList());
            adapter.notifyDataSetChanged();
        } else if (pageNum > 1) {
            // 没有更多，页码退回
            pageNum--;
        }
        // Checked after every page, so it shows when page 1 is empty and hides once any row
        // exists.
        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getPageList(GetPageListEntity entity) {

    }

    @Override
    public void personQuery(PersonInfoEntity entity) {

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
