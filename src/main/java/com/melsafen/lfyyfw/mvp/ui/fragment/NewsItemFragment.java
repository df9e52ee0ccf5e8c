/*
 * Shows one category of news items as a paged, pull-to-refresh list and opens a detail page when
 * an item is tapped. The int passed to newInstance is kept as position. In request it picks which
 * presenter call fetches a page, and in the click handler it picks the detail path and title.
 * initData builds the adapter over the list, wires refresh and load-more, and fires the first
 * request. The presenter hands each page back through getNewsList, which appends to that same
 * list, while pageNum is the paging cursor that refresh resets and load-more advances.
 */
package com.melsafen.lfyyfw.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ProgresDialog;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.di.component.DaggerNewsItemComponent;
import com.melsafen.lfyyfw.mvp.contract.NewsItemContract;
import com.melsafen.lfyyfw.mvp.model.api.Api;
import com.melsafen.lfyyfw.mvp.model.entity.NewBean;
import com.melsafen.lfyyfw.mvp.presenter.NewsItemPresenter;
import com.melsafen.lfyyfw.mvp.ui.activity.NewsDetailActivity;
import com.melsafen.lfyyfw.mvp.ui.adapter.commrecycleviewadpter.CommonRecycleViewAdapter;
import com.melsafen.lfyyfw.mvp.ui.adapter.commrecycleviewadpter.ViewHolderHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewsItemFragment extends BaseFragment<NewsItemPresenter> implements NewsItemContract.View {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommonRecycleViewAdapter<NewBean.ListBean> adapter;
    /**
     * Rows shown by the adapter; refresh clears it and getNewsList appends to it, each followed by
     * notifyDataSetChanged so the view matches.
     */
    private List<NewBean.ListBean> list;
    /**
     * Category index read from the arguments; only 0 to 3 have cases in request and in the click
     * handler.
     */
    private int position;
    /**
     * 1-based page to request next; after two load-mores it is 3, and a refresh sets it back to 1.
     */
    private int pageNum = 1;

    /**
     * Created on the first showLoading and reused by later calls.
     */
    private Dialog dialog;

    /**
     * Stores the category under the "position" key that initData reads back; a fragment built
     * without this has no arguments, and getArguments() there would be null.
     */
    public static NewsItemFragment newInstance(int code) {
        NewsItemFragment fragment = new NewsItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsItemComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_item, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        position = getArguments().getInt("position");
        list = new ArrayList<>();
        // Each row always shows date and title, but shows the picture only when the item has an
        // image path; the view is hidden or shown in both branches so a reused row does not keep
        // the previous item's visibility.
        adapter = new CommonRecycleViewAdapter<NewBean.ListBean>(getActivity(), R.layout.item_news, list) {
            @Override
            public void convert(ViewHolderHelper helper, NewBean.ListBean dataBean) {
                helper.setText(R.id.tv_news_time, dataBean.getPublishDate());
                helper.setText(R.id.tv_news_title, dataBean.getTitle());
                if (TextUtils.isEmpty(dataBean.getImagePath())) {
                    helper.setVisible(R.id.iv_news_pic, false);
                } else {
                    helper.setVisible(R.id.iv_news_pic, true);
                    Glide.with(NewsItemFragment.this).load(dataBean.getImagePath()).into((ImageView) helper.getView(R.id.iv_news_pic));
                }
                helper.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each category opens its own mobilePage path under Api.NEWS_DOMAIN, with
                        // the item id added as the id parameter; for example, category 2 uses the
                        // newsdetail path.
                        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                        switch (position) {
                            case 0://办事指南
                                intent.putExtra("title", "办事指南");
                                intent.putExtra("url", Api.NEWS_DOMAIN + "bzzhylfwweb/#/mobilePage/guidedetail?id=" + dataBean.getId());
                                break;
                            case 1://通知公告

                                intent.putExtra("title", "通知公告");
                                intent.putExtra("url", Api.NEWS_DOMAIN + "bzzhylfwweb/#/mobilePage/noticedetail?id=" + dataBean.getId());
                                break;
                            case 2://养老资讯
                                intent.putExtra("title", "养老资讯");
                                intent.putExtra("url", Api.NEWS_DOMAIN + "bzzhylfwweb/#/mobilePage/newsdetail?id=" + dataBean.getId());
                                break;
                            case 3://政策法规

                                intent.putExtra("title", "政策法规");
                                intent.putExtra("url", Api.NEWS_DOMAIN + "bzzhylfwweb/#/mobilePage/policydetail?id=" + dataBean.getId());
                                break;
                        }
                        // A position outside 0 to 3 reaches this point with no title or url extras
                        // set.
                        getActivity().startActivity(intent);
                    }
                });
            }
        };
        rvContent.setAdapter(adapter);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload runs one second later on the layout's view. The list is emptied and
                // page 1 requested only after that delay, and finishRefresh is called in the same
                // run right after request returns.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first makes the reloaded page 1 replace the old rows rather
                        // than duplicate them, since getNewsList only appends.
                        list.clear();
                        adapter.notifyDataSetChanged();
                        pageNum = 1;
                        request();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The cursor advances before the request, so the next page's items are
                        // appended after the ones already shown.
                        pageNum++;
                        request();
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
        // First load, with pageNum still 1.
        request();

    }


    /**
     * Categories 0 and 3 have their own presenter calls, while 1 and 2 share getNewsList and
     * differ only in the second argument, 2 for category 1 and 1 for category 2.
     */
    private void request() {
        // a reload posted before the fragment was destroyed (leaving the screen) has nothing to do
        if (mPresenter == null) {
            return;
        }
        switch (position) {
            case 0://办事指南
                mPresenter.getWorkGuidList(pageNum);
                break;
            case 1://通知公告
                mPresenter.getNewsList(pageNum, 2);
                break;
            case 2://养老资讯
                mPresenter.getNewsList(pageNum, 1);
                break;
            case 3://政策法规
                mPresenter.getRegulationList(pageNum);
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * One dialog serves the fragment's whole life; hideLoading dismisses it, and onDestroy calls
     * hideLoading too.
     */
    @Override
    public void showLoading() {
        if (dialog == null) {
            dialog = new ProgresDialog(getActivity());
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
    public void onDestroy() {
        // a loading dialog still shown would outlive its window
        hideLoading();
        super.onDestroy();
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

    }

    /**
     * Appends a page received from the presenter. A page whose list is null leaves the rows
     * unchanged, though pageNum has still advanced if this came from load-more; newsBean itself
     * must be non-null.
     */
    @Override
    public void getNewsList(NewBean newsBean) {
        if (newsBean.getList() != null) {
            list.addAll(newsBean.getList());
            adapter.notifyDataSetChanged();
        }

    }
}
