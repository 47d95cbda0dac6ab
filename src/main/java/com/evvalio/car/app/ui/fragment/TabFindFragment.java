/*
 * Shows a single unpaged list fetched from the presenter; tapping a row opens a web view with that
 * item's id. The adapter is created once over mTabFindInfos, and each successful load replaces
 * that list's contents and notifies the adapter. Pull-to-refresh and the error layout's refresh
 * button both call getData again, and fail shows the error layout.
 */
package com.evvalio.car.app.ui.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.car.app.R;
import com.evvalio.car.app.adapter.TabFindAdapter;
import com.evvalio.car.app.bean.TabFindInfo;
import com.evvalio.car.app.presenter.TabFindPresenter;
import com.evvalio.car.app.ui.activity.WebViewActivity;
import com.evvalio.car.app.view.TabFindView;
import com.solvanex.zorelib.mvp.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TabFindFragment extends BaseFragment implements TabFindView {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    private TabFindPresenter presenter;
    private TabFindAdapter mAdapter;
    /**
     * The same instance the adapter holds, so it is refilled in place and never reassigned.
     */
    private List<TabFindInfo> mTabFindInfos = new ArrayList<>();

    @Override
    protected void logicBeforInitView() {
        presenter = new TabFindPresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.tab_find_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new TabFindAdapter(R.layout.item_tab_find, mTabFindInfos);
        rvData.setAdapter(mAdapter);
        // The id is read from mTabFindInfos by position, which lines up with the adapter's rows
        // because both use the same list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(getActivity(),
                WebViewActivity.class).putExtra("name", "发现详情").putExtra("id", mTabFindInfos.get(position).getId())));
        refresh.setOnRefreshListener(() -> {
            // The pull is ignored while the adapter reports it is loading.
            if (!mAdapter.isLoading()) {
                presenter.getData();
            }
        });
        loading();
        presenter.getData();
    }

    @Override
    public void onDataSuccess(List<TabFindInfo> list) {
        dismissLoad();
        if (refresh.isRefreshing()) refresh.setRefreshing(false);
        llError.setVisibility(View.GONE);
        tvEmpty.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        rvData.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        // An empty response returns before clearing, so mTabFindInfos keeps the earlier items
        // while the empty view hides the list.
        if (list.size() == 0) return;
        mTabFindInfos.clear();
        mTabFindInfos.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void fail(String msg) {
        dismissLoad();
        toastShort(msg);
        if (refresh.isRefreshing()) refresh.setRefreshing(false);
        llError.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
        rvData.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_refresh)
    public void onViewClicked() {
        // Retry shows the full-screen loader, unlike pull-to-refresh, which shows only the swipe
        // spinner.
        loading();
        presenter.getData();
    }

}
