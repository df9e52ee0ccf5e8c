/*
 * Shows a paged list of check records for one chosen check cycle and lets the user open a record.
 * Start-up asks the presenter for the cycle list, and getCheckCycleList then picks the first
 * cycle, builds the cycle picker and starts an auto refresh. That refresh clears the rows and
 * requests page 1. Each page arrives through getPageList and is appended to list, the same object
 * the adapter renders. pageNum and checkCycleCode are shared by refresh, load-more, the picker and
 * the row click handler, and they decide which page and cycle are asked for next; choosing another
 * cycle restarts paging from page 1.
 */
package com.melsafen.lfyyfw.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.app.utils.PicUtils;
import com.melsafen.lfyyfw.di.component.DaggerCheckRecordingComponent;
import com.melsafen.lfyyfw.mvp.contract.CheckRecordingContract;
import com.melsafen.lfyyfw.mvp.model.entity.CheckCycleListEntity;
import com.melsafen.lfyyfw.mvp.model.entity.GetOtherListEntity;
import com.melsafen.lfyyfw.mvp.presenter.CheckRecordingPresenter;
import com.melsafen.lfyyfw.mvp.ui.adapter.commrecycleviewadpter.CommonRecycleViewAdapter;
import com.melsafen.lfyyfw.mvp.ui.adapter.commrecycleviewadpter.ViewHolderHelper;
import com.melsafen.lfyyfw.mvp.ui.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of the check-recording screen: server results come back through getCheckCycleList and
 * getPageList, the contract methods this class implements, and requests go out through mPresenter.
 */
public class CheckRecordingActivity extends BaseActivity<CheckRecordingPresenter> implements CheckRecordingContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.empty_image)
    ImageView emptyImage;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty)
    View mEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which sets
        // mPresenter; initData calls mPresenter directly, so injection has to have set it by then.
        DaggerCheckRecordingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private Dialog dialog;
    /**
     * Backing list shared with the adapter: the adapter is built over this same object, so rows
     * change by mutating it and then notifying the adapter.
     */
    private List<GetOtherListEntity.ListBean> list;
    private CommonRecycleViewAdapter<GetOtherListEntity.ListBean> adapter;
    /**
     * Page last requested: reset to 1 by refresh and by choosing a cycle, incremented by
     * load-more, and read by getPageList to tell an empty first page from an exhausted later page.
     */
    private int pageNum = 1;
    private OptionsPickerView pvOptions;
    /**
     * Cycles from the server, in picker order: the picker's selected index options1 indexes this
     * list directly.
     */
    ArrayList<CheckCycleListEntity.DataBean> listEntities = new ArrayList<>();
    /**
     * Cycle whose records are shown, sent with every page request and every row click; empty until
     * getCheckCycleList sets it to the first cycle.
     */
    private String checkCycleCode = "";

    /**
     * Builds a single-wheel picker from the quarter descriptions, so it must run after
     * listEntities is filled; wheel index i stands for listEntities.get(i).
     */
    private void initOptionPicker() {
        ArrayList<String> timeOptionsItems = new ArrayList();
        for (CheckCycleListEntity.DataBean bean : listEntities) {
            timeOptionsItems.add(bean.getQuarterDesc());
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvType.setText(listEntities.get(options1).getQuarterDesc());
                // Stored so that later load-more pages and row clicks use the newly chosen cycle.
                checkCycleCode = listEntities.get(options1).getCheckCycleCode();
                // Picking a cycle restarts paging: the old rows are cleared (and taken off the
                // screen), load-more runs again after an earlier cycle's last page, and page 1 of
                // the new cycle is requested.
                list.clear();
                adapter.notifyDataSetChanged();
                refreshLayout.setNoMoreData(false);
                pageNum = 1;
                mPresenter.getPageList(pageNum, checkCycleCode);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

            @Override
            public void customLayout(View v) {
                // The custom layout replaces the picker's default buttons, so its finish and
                // cancel views have to be wired here.
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current selection to onOptionsSelect; cancel only
                        // dismisses, so the cycle stays as it was.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
            }
        })
                .build();
        // Only one item list is given, so options2 and options3 in onOptionsSelect carry nothing
        // of use.
        pvOptions.setPicker(timeOptionsItems);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("核查记录");
        list = new ArrayList<>();
        // convert fills one row from its bean each time a holder is bound: status label, name,
        // avatar, time line and click target.
        adapter = new CommonRecycleViewAdapter<GetOtherListEntity.ListBean>(this, R.layout.item_pending_check_list, list) {

            @Override
            public void convert(ViewHolderHelper helper, GetOtherListEntity.ListBean dataBean) {
                // The status is turned into a string so it can be matched as text; a value outside
                // the four cases skips the switch and leaves tv_style untouched.
                switch ("" + dataBean.getCheckStatus()) {
                    case "0":
                        helper.setText(R.id.tv_style, "待核查");
                        helper.setTextColorRes(R.id.tv_style, R.color.color_1677ff);
                        break;
                    case "10":
                        helper.setText(R.id.tv_style, "待确认");
                        helper.setTextColorRes(R.id.tv_style, R.color.color_F55545);
                        break;
                    case "11":
                        helper.setText(R.id.tv_style, "已确认");
                        helper.setTextColorRes(R.id.tv_style, R.color.color_1677ff);
                        break;
                    case "3":
                        helper.setText(R.id.tv_style, "已退回");
                        helper.setTextColorRes(R.id.tv_style, R.color.color_F55545);
                        break;
                }
                ImageView imageView = helper.getView(R.id.iv_head);
                helper.setText(R.id.tv_name, dataBean.getName());
                // The photo is a Base64 string that is decoded to a bitmap before Glide loads it;
                // placeholder and error both use the default avatar, and the two transforms crop
                // it to a circle.
                Glide.with(CheckRecordingActivity.this).load(PicUtils.base64ToBitmap(dataBean.getPhoto()))

                        .placeholder(R.mipmap.avatar_check)
                        .error(R.mipmap.avatar_check)
                        .transform(new CenterCrop(), new CircleCrop())
                        .into(imageView);// 图片加载方法，这里使用了Glide
                // Status "3" shows the reject reason in the alert colour, and an empty reason
                // prints just the prefix; other statuses show the check time, or a blank line when
                // there is none.
                if ("3".equals(dataBean.getCheckStatus())) {
                    helper.setTextColorRes(R.id.tv_time, R.color.color_F55545);
                    helper.setText(R.id.tv_time, "退回原因：" + (!StringUtils.isEmpty(dataBean.getRejectReason()) ? dataBean.getRejectReason() : ""));
                } else {
                    if (StringUtils.isEmpty(dataBean.getCheckTime())) {
                        helper.setText(R.id.tv_time, "");
                    } else {
                        helper.setTextColorRes(R.id.tv_time, R.color.color_999999);
                        helper.setText(R.id.tv_time, "核查时间：" + (!StringUtils.isEmpty(dataBean.getCheckTime()) ? dataBean.getCheckTime() : ""));
                    }
                }


                helper.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        // Statuses "10" and "11" open HandleCheckCompleteActivity with checkStatus
                        // sent as "11" in both cases. Other statuses open HandleCheckActivity only
                        // when clickFlag is set; otherwise a toast is shown and nothing is
                        // started.
                        if ("11".equals(dataBean.getCheckStatus()) || "10".equals(dataBean.getCheckStatus())) {
                            intent = new Intent(CheckRecordingActivity.this, HandleCheckCompleteActivity.class);
                            intent.putExtra("from", 2);
                            intent.putExtra("addOrModify", "2");
                            intent.putExtra("personType", dataBean.getPersonType());
                            intent.putExtra("checkCode", dataBean.getCheckCode());
                            // checkCycleCode is read when the row is tapped, so it is the cycle
                            // selected at that moment.
                            intent.putExtra("checkCycleCode", checkCycleCode);
                            intent.putExtra("personNo", dataBean.getPersonNo());
                            intent.putExtra("checkStatus", "11");
                        } else {
                            if (dataBean.isClickFlag()) {
                                intent = new Intent(CheckRecordingActivity.this, HandleCheckActivity.class);
                                intent.putExtra("from", 2);
                                intent.putExtra("addOrModify", "2");
                                intent.putExtra("personType", dataBean.getPersonType());
                                intent.putExtra("checkCode", dataBean.getCheckCode());
                                intent.putExtra("checkCycleCode", checkCycleCode);
                                intent.putExtra("personNo", dataBean.getPersonNo());
                            } else {
                                Toast.makeText(CheckRecordingActivity.this, "核查期已过，不能再进行核查了，如需核查，请联系管理员。", Toast.LENGTH_SHORT).show();
                                return;
                            }

                        }
                        startActivity(intent);
                    }
                });
            }
        };
        rvContent.setAdapter(adapter);
        rvContent.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reload runs after a one-second delay on the refresh layout's handler;
                // finishRefresh is called as soon as getPageList returns, not when the page
                // arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // a reload posted before the screen was left has nothing to do
                        if (mPresenter == null) {
                            return;
                        }
                        // Cleared (and taken off the screen) before asking for page 1 so the new
                        // rows are appended to an empty list.
                        list.clear();
                        adapter.notifyDataSetChanged();
                        pageNum = 1;
                        mPresenter.getPageList(pageNum, checkCycleCode);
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
                        // Load-more asks for the page after pageNum; after pages 1 and 2 it
                        // requests 3. pageNum is advanced before the result is known, so an empty
                        // page 3 leaves it at 3, and getPageList then sees pageNum != 1 and marks
                        // no more data.
                        pageNum++;
                        mPresenter.getPageList(pageNum, checkCycleCode);
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
        // Cycles are loaded first; getCheckCycleList then selects one and triggers the first page.
        mPresenter.getCheckCycleList();
    }

    @Override
    public void showLoading() {
        // One ProgresDialog is created on first use and reused by later calls.
        if (dialog == null) {
            dialog = new ProgresDialog(this);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Before any showLoading the dialog is null and nothing happens.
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

    @Override
    public void getPageList(GetOtherListEntity getOtherListEntity) {
        if (getOtherListEntity.getList() != null) {
            if (getOtherListEntity.getList().size() == 0 && pageNum == 1) {
                mEmpty.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(R.mipmap.empty_check_history);
                emptyText.setText("还没有核查记录！");
                return;
            } else if (getOtherListEntity.getList().size() == 0 && pageNum != 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                return;
            } else {
                mEmpty.setVisibility(View.GONE);
                // Pages are appended, so list holds every page loaded since the last clear. The
                // adapter is told of the new page's rows at once. Any exception from the notify
                // is printed and ignored.
                int positionStart = list.size();
                list.addAll(getOtherListEntity.getList());
                try {
                    adapter.notifyItemRangeInserted(positionStart, getOtherListEntity.getList().size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A null list is treated like an empty first page, whatever pageNum is.
            mEmpty.setVisibility(View.VISIBLE);
            emptyImage.setImageResource(R.mipmap.empty_check_history);
            emptyText.setText("还没有核查记录！");
        }
    }

    @Override
    public void getCheckCycleList(CheckCycleListEntity checkCycleListEntity) {
        if (checkCycleListEntity.getData().size() > 0) {
            tvType.setVisibility(View.VISIBLE);
            listEntities.addAll(checkCycleListEntity.getData());
            checkCycleCode = checkCycleListEntity.getData().get(0).getCheckCycleCode();
            tvType.setText(checkCycleListEntity.getData().get(0).getQuarterDesc());
            initOptionPicker();
            refreshLayout.autoRefresh();
        } else {
            tvType.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            emptyImage.setImageResource(R.mipmap.empty_check_history);
            emptyText.setText("还没有核查记录！");
        }


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_check_recording;
    }

    /**
     * Back finishes the screen. The type label shows the picker that initOptionPicker builds when
     * getCheckCycleList receives cycles.
     */
    @OnClick({R.id.iv_back, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_type:

                pvOptions.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
