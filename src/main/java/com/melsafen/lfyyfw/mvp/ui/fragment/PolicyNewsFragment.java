/*
 * Shows a pull-to-refresh list of policy news rows for a position passed in at creation.
 * newInstance stores the position in the arguments bundle, and initData reads it back. initData
 * then fills the list with seven entries and shows them through a CommonRecycleViewAdapter whose
 * rows choose their title by row index, not by item. Refresh and load-more each wait 1000 ms on
 * the layout's handler, then change the list or pageNum and end the gesture. Dagger supplies the
 * presenter in setupFragmentComponent.
 */
package com.melsafen.lfyyfw.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.di.component.DaggerPolicyNewsComponent;
import com.melsafen.lfyyfw.mvp.contract.PolicyNewsContract;
import com.melsafen.lfyyfw.mvp.model.entity.GetPageListEntity;
import com.melsafen.lfyyfw.mvp.presenter.PolicyNewsPresenter;
import com.melsafen.lfyyfw.mvp.ui.adapter.commrecycleviewadpter.CommonRecycleViewAdapter;
import com.melsafen.lfyyfw.mvp.ui.adapter.commrecycleviewadpter.ViewHolderHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PolicyNewsFragment extends BaseFragment<PolicyNewsPresenter> implements PolicyNewsContract.View {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    /**
     * Backing list shared with the adapter; changes made to it appear only after
     * notifyDataSetChanged.
     */
    private List<String> list;
    private CommonRecycleViewAdapter<String> adapter;
    /**
     * Value of the "position" argument, read in initData.
     */
    private int position;
    /**
     * Page counter: starts at 1, goes back to 1 on refresh and rises by one after each load-more.
     */
    private int pageNum=1;

    /**
     * Use this factory so that initData finds the "position" key in the arguments.
     */
    public static PolicyNewsFragment newInstance(int position) {
        PolicyNewsFragment fragment=new PolicyNewsFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("position",position);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * through PolicyNewsFragment_MembersInjector.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPolicyNewsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_policy_news, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() is null if the fragment was not made by newInstance, and this line then
        // throws NullPointerException.
        position = getArguments().getInt("position");

        // Seven entries give seven rows; convert never reads the item, so only the count matters.
        list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        adapter = new CommonRecycleViewAdapter<String>(getActivity(), R.layout.item_policy_news, list) {
            @Override
            public void convert(ViewHolderHelper helper, String item) {
                // Row 0 gets a spanned title with an icon at its start, and every other row gets
                // the same fixed text.
                if (getPosition(helper) == 0) {
                    SpannableString spanText = new SpannableString("关于《国家税务总局关于修订城镇土地使用税和房产税申报表单的公告》的解读");
                    // The span covers index 0 up to 1, so the zhiding_icon image is drawn in place
                    // of the first character.
                    spanText.setSpan(new ImageSpan(getActivity(), R.mipmap.zhiding_icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setSpannableStringText(R.id.tv_title, spanText);
                } else {
                    helper.setText(R.id.tv_title, "建立城市为节点、行业为支点、企业为重点的改革新路径—…");
                }
                helper.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };
        rvContent.setAdapter(adapter);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // postDelayed runs the body on the UI thread after 1000 ms, so the list and
                // adapter change on the thread that draws them.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing and then notifying leaves the list empty on screen; pageNum
                        // returns to 1 before finishRefresh stops the refresh indicator.
                        list.clear();
                        adapter.notifyDataSetChanged();
                        pageNum=1;
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only pageNum changes here; the list stays as it is when finishLoadMore
                        // stops the load indicator.
                        pageNum++;
                        refreshlayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void getPageList(GetPageListEntity entity) {
        
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * checkNotNull throws on a null message before the snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * A null intent is rejected by checkNotNull before ArmsUtils starts the activity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
