/*
 * Shows a paged list of used cars that the presenter fills one page at a time. Each request ends
 * in either onDataSuccess or fail, and both share the page counter mPage and the accumulated
 * listData. Page 1 replaces the list and builds a new adapter, while later pages append to the
 * list and refresh the existing adapter. Pull-to-refresh and the retry button both restart from
 * page 1, and load-more is driven by the adapter's scroll listener.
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
import com.evvalio.car.app.adapter.TabOldCarAdapter;
import com.evvalio.car.app.bean.OldCarInfo;
import com.evvalio.car.app.bean.OldCarListInfo;
import com.evvalio.car.app.presenter.TabOldCarPresenter;
import com.evvalio.car.app.ui.activity.OldCarDetailsActivity;
import com.evvalio.car.app.view.TabOldCarView;
import com.solvanex.zorelib.mvp.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手车页面
 */

public class TabOldCarFragment extends BaseFragment implements TabOldCarView {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private TabOldCarPresenter presenter;
    private TabOldCarAdapter mAdapter;
    /**
     * Page most recently requested; while it is 1, the next success replaces listData instead of
     * appending to it.
     */
    private int mPage = 1;
    /**
     * Holds items from every loaded page; the same list object is handed to the adapter and is
     * read by the item click listener.
     */
    private List<OldCarInfo> listData = new ArrayList<>();

    @Override
    protected void logicBeforInitView() {
        presenter = new TabOldCarPresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.tab_old_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        refresh.setOnRefreshListener(() -> {
            // A refresh is ignored while a load-more is running, because both would change mPage
            // and listData; mAdapter is null until the first non-empty page arrives.
            if (mAdapter == null || !mAdapter.isLoading()) {
                mPage = 1;
                presenter.getData(mPage);
            }
        });
        loading();
        presenter.getData(mPage);
    }

    @Override
    public void onDataSuccess(OldCarListInfo info) {
        dismissLoad();
        // Stops whichever indicator started the request, either the pull-to-refresh spinner or the
        // adapter's load-more footer.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (mAdapter != null && mAdapter.isLoading()) {
            mAdapter.loadMoreComplete();
        }
        if (mPage == 1) {
            listData.clear();
        }
        listData.addAll(info.getData());
        llError.setVisibility(View.GONE);
        tvEmpty.setVisibility(listData.size() == 0 ? View.VISIBLE : View.GONE);
        rvData.setVisibility(listData.size() == 0 ? View.GONE : View.VISIBLE);
        // With no items, no adapter is created or updated, so mAdapter stays null or keeps showing
        // its earlier state.
        if (listData.size() == 0) {
            return;
        }
        if (mPage == 1) {
            // On every first-page load the layout manager and adapter are replaced.
            rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new TabOldCarAdapter(R.layout.item_tab_old_car, listData);
            rvData.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // The listeners are set again on each success so the load-more lambda reads the last_page
        // of the latest response.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OldCarInfo oldCarInfo = listData.get(position);
            startActivity(new Intent(getActivity(), OldCarDetailsActivity.class)
                    .putExtra("carBean", oldCarInfo)
                    .putExtra("isShowPhone", true));
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // For example, with last_page 3 and mPage 1, page 2 is requested; once mPage reaches
            // 3, loadMoreEnd stops further loading.
            if (info.getLast_page() > mPage) {
                // The pre-increment advances mPage before the request, so a failed page leaves
                // mPage advanced.
                presenter.getData(++mPage);
            } else {
                mAdapter.loadMoreEnd();
            }
        }, rvData);
    }

    @Override
    public void fail(String msg) {
        dismissLoad();
        toastShort(msg);
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (mAdapter != null && mAdapter.isLoading()) {
            // A failure during load-more ends load-more instead of completing it.
            mAdapter.loadMoreEnd();
        }
        llError.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
        rvData.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_refresh)
    public void onViewClicked() {
        // Retry always restarts from page 1 and shows the loading indicator, unlike
        // pull-to-refresh.
        mPage = 1;
        loading();
        presenter.getData(mPage);
    }
}
