/*
 * Shows a paged list of check records filtered by one of four status tabs, and draws each row with
 * a status label, a round avatar, and either a check time or a return reason. Pull-to-refresh,
 * load-more and tab selection share pageNum and checkStatus: refresh and tab changes clear the
 * list and restart at page 1, while load-more moves to the next page, and each then calls
 * mPresenter.getPageList. Results arrive through the view callback getPageList(BaseResponse),
 * which appends the page or shows the empty view. onResume triggers an auto-refresh, so the
 * current tab reloads from page 1 each time the screen comes back into view. Tapping a row opens
 * one of two handling screens, chosen by the row's status.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.app.utils.PicUtils;
import com.melsafen.lfyyfw.di.component.DaggerPendingCheckListComponent;
import com.melsafen.lfyyfw.mvp.contract.PendingCheckListContract;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.GetOtherListEntity;
import com.melsafen.lfyyfw.mvp.presenter.PendingCheckListPresenter;
import com.melsafen.lfyyfw.mvp.ui.adapter.commrecycleviewadpter.CommonRecycleViewAdapter;
import com.melsafen.lfyyfw.mvp.ui.adapter.commrecycleviewadpter.ViewHolderHelper;
import com.melsafen.lfyyfw.mvp.ui.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PendingCheckListActivity extends BaseActivity<PendingCheckListPresenter> implements PendingCheckListContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_pending_check)
    TextView tvPendingCheck;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.empty_image)
    ImageView emptyImage;
    @BindView(R.id.empty)
    View mEmpty;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.tv_head_content)
    TextView tvHeadContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    /**
     * Built over the same list object held in the list field, so changing that list and then
     * notifying the adapter is how rows are updated.
     */
    private CommonRecycleViewAdapter<GetOtherListEntity.ListBean> adapter;
    /**
     * Created on the first showLoading and reused after that.
     */
    private Dialog dialog;
    /**
     * Holds the rows shown so far: each page is appended to it, and it is cleared on refresh or
     * tab change.
     */
    private List<GetOtherListEntity.ListBean> list;
    /**
     * Page index sent with each request, starting at 1; load-more increments it before asking,
     * even if the page then comes back empty.
     */
    private int pageNum = 1;
    /**
     * Status code sent with each request. It starts as "0", which matches tab 0, and only tab
     * selection changes it.
     */
    private String checkStatus = "0";
    private List<String> titles;

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity, which sets mPresenter; the listeners below call through that field.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPendingCheckListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pending_check_list;
    }

    /**
     * Sets up the adapter, the refresh and load-more listeners and the status tabs. No page is
     * requested here; the first request comes from the auto-refresh in onResume.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("待核查列表");
        list = new ArrayList<>();
        // Drops any value stored under the "checkCycleCode" key in the default SPUtils store each
        // time the screen is set up.
        SPUtils.getInstance().remove("checkCycleCode");
        adapter = new CommonRecycleViewAdapter<GetOtherListEntity.ListBean>(this, R.layout.item_pending_check_list, list) {
            @Override
            public void convert(ViewHolderHelper helper, final GetOtherListEntity.ListBean dataBean) {
                try {
                    // Prefixing "" turns the status into a String and avoids a
                    // NullPointerException from switching on null; a null status becomes "null",
                    // matches no case, and no label is set.
                    switch ("" + dataBean.getCheckStatus()) {
                        case "0":
                            helper.setText(R.id.tv_style, "待核查");
                            helper.setTextColorRes(R.id.tv_style, R.color.color_1677ff);
                            break;
                        case "11":
                            helper.setText(R.id.tv_style, "已确认");
                            helper.setTextColorRes(R.id.tv_style, R.color.color_1677ff);
                            break;
                        // Status "1" has a label here, but no tab requests it.
                        case "1":
                            helper.setText(R.id.tv_style, "已核查");
                            helper.setTextColorRes(R.id.tv_style, R.color.color_1677ff);
                            break;
                        case "10":
                            helper.setText(R.id.tv_style, "待确认");
                            helper.setTextColorRes(R.id.tv_style, R.color.color_F55545);
                            break;
                        case "3":
                            helper.setText(R.id.tv_style, "已退回");
                            helper.setTextColorRes(R.id.tv_style, R.color.color_F55545);
                            break;
                    }

                    ImageView ivHead = helper.getView(R.id.iv_head);
                    // A non-empty photoUrl is loaded as a URL; otherwise the base64 photo field is
                    // decoded to a bitmap by PicUtils. Both placeholder and error use the default
                    // avatar, and CenterCrop followed by CircleCrop draws it as a circle.
                    if (StringUtils.isEmpty(dataBean.getPhotoUrl())) {
                        if (StringUtils.isEmpty(dataBean.getPhoto())) {
                            Glide.with(PendingCheckListActivity.this).load(PicUtils.base64ToBitmap(dataBean.getPhotoUrl())).placeholder(R.mipmap.avatar_check).error(R.mipmap.avatar_check).transform(new CenterCrop(), new CircleCrop()).into(ivHead);
                        } else {
                            Glide.with(PendingCheckListActivity.this).load(PicUtils.base64ToBitmap(dataBean.getPhoto())).placeholder(R.mipmap.avatar_check).error(R.mipmap.avatar_check).transform(new CenterCrop(), new CircleCrop()).into(ivHead);
                        }
                    } else {
                        Glide.with(PendingCheckListActivity.this).load(dataBean.getPhotoUrl()).placeholder(R.mipmap.avatar_check).error(R.mipmap.avatar_check).transform(new CenterCrop(), new CircleCrop()).into(ivHead);
                    }

                    helper.setText(R.id.tv_name, dataBean.getName());
                    // Returned rows show the reason in red in place of the time; an empty reason
                    // leaves just the prefix.
                    if ("3".equals(dataBean.getCheckStatus())) {
                        helper.setTextColorRes(R.id.tv_time, R.color.color_F55545);
                        helper.setText(R.id.tv_time, "退回原因：" + (!StringUtils.isEmpty(dataBean.getRejectReason()) ? dataBean.getRejectReason() : ""));
                    } else if (StringUtils.isEmpty(dataBean.getCheckTime())) {
                        helper.setText(R.id.tv_time, "");
                    } else {
                        helper.setTextColorRes(R.id.tv_time, R.color.color_999999);
                        helper.setText(R.id.tv_time, "核查时间：" + (!StringUtils.isEmpty(dataBean.getCheckTime()) ? dataBean.getCheckTime() : ""));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Set again on every bind, so the listener always uses the dataBean now bound to
                // this row.
                helper.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Rows with an empty status do not open anything.
                            if (!StringUtils.isEmpty(dataBean.getCheckStatus())) {
                                // Statuses "11" and "10" go to the completion screen, which always
                                // gets checkStatus "11"; any other non-empty status, such as "0",
                                // "1" or "3", goes to HandleCheckActivity. Both screens get from=2
                                // and addOrModify "2".
                                if ("11".equals(dataBean.getCheckStatus()) || "10".equals(dataBean.getCheckStatus())) {
                                    Intent intent = new Intent(PendingCheckListActivity.this, HandleCheckCompleteActivity.class);
                                    intent.putExtra("from", 2);
                                    intent.putExtra("addOrModify", "2");
                                    intent.putExtra("personType", dataBean.getPersonType());
                                    intent.putExtra("checkCode", dataBean.getCheckCode());
                                    intent.putExtra("personNo", dataBean.getPersonNo());
                                    intent.putExtra("checkStatus", "11");
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(PendingCheckListActivity.this, HandleCheckActivity.class);
                                    intent.putExtra("from", 2);
                                    intent.putExtra("addOrModify", "2");
                                    intent.putExtra("personType", dataBean.getPersonType());
                                    intent.putExtra("checkCode", dataBean.getCheckCode());
                                    intent.putExtra("personNo", dataBean.getPersonNo());
                                    startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        rvContent.setAdapter(adapter);
        rvContent.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The reload runs 1000 ms after the pull, on the refresh layout's view.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // a reload posted before the screen was left has nothing to do
                        if (mPresenter == null) {
                            return;
                        }
                        // The list is cleared and pageNum reset before the request, so page-1
                        // results replace the old rows instead of being added after them.
                        list.clear();
                        adapter.notifyDataSetChanged();
                        pageNum = 1;
                        mPresenter.getPageList(pageNum, checkStatus);
                        // Ends the refresh animation as soon as the request is issued, not when
                        // the response arrives.
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // a reload posted before the screen was left has nothing to do
                        if (mPresenter == null) {
                            return;
                        }
                        // Incremented before the request. For example, once page 1 is loaded, the
                        // first load-more asks for page 2.
                        pageNum++;
                        mPresenter.getPageList(pageNum, checkStatus);
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });


        // The order of these titles must match the position-to-status switch in onTabSelected:
        // 0→"0", 1→"11", 2→"10", 3→"3".
        titles = new ArrayList<>();
        titles.add("待核查");
        titles.add("已确认");
        titles.add("待确认");
        titles.add("已退回");
        for (int i = 0; i < titles.size(); i++) {
            // TabLayout selects the first tab added; the listener is attached after that, so no
            // onTabSelected fires for it and the first load comes from onResume.
            tlTab.addTab(tlTab.newTab().setText(titles.get(i)));
        }
        tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Paging is reset (load-more runs again after the old tab's last page) and the
                // list cleared before the request, so the new status's results replace the old
                // rows instead of being appended to them.
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                // Turns load-more back on in case the previous tab had reached its last page.
                refreshLayout.setNoMoreData(false);
                // For example, choosing the third tab (position 2) sets checkStatus to "10" and
                // requests page 1.
                switch (tab.getPosition()) {
                    case 0:   //待核查
                        checkStatus = "0";
                        mPresenter.getPageList(pageNum, checkStatus);
                        break;
                    case 1:   //已确认
                        checkStatus = "11";
                        mPresenter.getPageList(pageNum, checkStatus);
                        break;
                    case 2:   //待确认
                        checkStatus = "10";
                        mPresenter.getPageList(pageNum, checkStatus);
                        break;
                    case 3:   //已退回
                        checkStatus = "3";
                        mPresenter.getPageList(pageNum, checkStatus);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    @Override
    public void showLoading() {
        // Created once, so repeated showLoading calls show the same dialog.
        if (dialog == null) {
            dialog = new ProgresDialog(this);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Calling this before any showLoading does nothing.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is shown.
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

    /**
     * Handles one page result using the current pageNum. A non-zero code, null data, an empty
     * first page, an empty later page and a non-empty page each lead to their own UI state.
     */
    @Override
    public void getPageList(BaseResponse<GetOtherListEntity> baseResponse) {
        try {
            if (baseResponse.getCode() == 0) {
                if (baseResponse.getData() != null) {
                    // An empty first page shows the header message and the empty view. The list is
                    // already empty, because a refresh or tab change cleared it before the
                    // request.
                    if (baseResponse.getData().getList().size() == 0 && pageNum == 1) {
                        tvHeadContent.setVisibility(View.VISIBLE);
                        tvHeadContent.setText(baseResponse.getMessage());
                        tlTab.setVisibility(View.VISIBLE);
                        mEmpty.setVisibility(View.VISIBLE);
                        emptyImage.setImageResource(R.mipmap.empty_check_wait);
                        emptyText.setText("还没有核查数据！");
                    } else {
                        // An empty later page marks the end of the data, which turns off
                        // load-more; pageNum keeps its increment.
                        if (baseResponse.getData().getList().size() == 0 && pageNum != 1) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mEmpty.setVisibility(View.GONE);
                            // notify only the newly appended page
                            final int positionStart = list.size();
                            final int itemCount = baseResponse.getData().getList().size();
                            list.addAll(baseResponse.getData().getList());
                            // The insert notification runs at once, with the rows it tells of.
                            try {
                                adapter.notifyItemRangeInserted(positionStart, itemCount);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            tvHeadContent.setVisibility(View.VISIBLE);
                            tlTab.setVisibility(View.VISIBLE);
                            tvHeadContent.setText(baseResponse.getMessage());
                        }
                    }
                } else {
                    // Success with null data shows the "no data" empty view, and the list is left
                    // unchanged.
                    mEmpty.setVisibility(View.VISIBLE);
                    emptyImage.setImageResource(R.mipmap.empty_check_wait);
                    emptyText.setText("还没有核查数据！");
                }
            } else {
                // Any non-zero code shows the empty view with a different message. The rows
                // already in the list are not removed.
                mEmpty.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(R.mipmap.empty_check_wait);
                emptyText.setText("现在不是核查期！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The back view finishes the screen; the pending-check view opens CheckRecordingActivity.
     */
    @OnClick({R.id.iv_back, R.id.tv_pending_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_pending_check:
                startActivity(new Intent(this, CheckRecordingActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the refresh listener, so every return to this screen reloads page 1 of the current
        // tab after the 1000 ms delay.
        refreshLayout.autoRefresh();
    }
}
