/*
 * Shows a filterable, paged list of cars. A category grid, a price drop-down and a brand picker
 * set the category id, price range and brand id that every list request sends to the presenter.
 * Loading starts with a category request; onCarCategorySuccess picks or restores the selected
 * category and then asks for page 1, and onCarListSuccess either replaces the list (page 1) or
 * appends the next page. Pull-to-refresh, price options and a returned brand reset mPage to 1,
 * while the adapter's load-more callback raises it until the server's last page. fail switches to
 * the error layout, whose refresh button restarts from the category request.
 */
package com.evvalio.car.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.car.app.R;
import com.evvalio.car.app.adapter.TabChangeCategoryAdapter;
import com.evvalio.car.app.adapter.TabChangeFragmentAdapter;
import com.evvalio.car.app.bean.CarBrandInfo;
import com.evvalio.car.app.bean.CarCategoryInfo;
import com.evvalio.car.app.bean.CarInfo;
import com.evvalio.car.app.bean.CarListInfo;
import com.evvalio.car.app.common.util.MyPopupWindow;
import com.evvalio.car.app.presenter.TabChangePresenter;
import com.evvalio.car.app.ui.activity.CarDetailsActivity;
import com.evvalio.car.app.ui.activity.SelectBrandActivity;
import com.evvalio.car.app.view.TabChangeView;
import com.solvanex.zorelib.mvp.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class TabChangeFragment extends BaseFragment implements TabChangeView {
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.rv_category)
    RecyclerView rcCategory;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    private TabChangePresenter presenter;

    private MyPopupWindow myPopupWindow;
    private TextView tvAllPrice, tv5, tv510, tv1020, tv20;

    /**
     * Selected category id; 0 means none chosen yet, and then onCarCategorySuccess selects the
     * first category returned.
     */
    private int mCategoryId;
    /**
     * Page of the most recent list request; 1 makes onCarListSuccess clear the list and rebuild
     * the adapter, higher values append.
     */
    private int mPage = 1;
    /**
     * Brand filter sent with each list request; 0 is stored when the brand picker returns a brand
     * whose id is 0.
     */
    private int mBrandId = 0;
    /**
     * Price key sent with each request, one of "0", "0-5", "5-10", "10-20" or "20-100000"; "0" is
     * the value the all-prices option stores.
     */
    private String mPriceBetween = "0";

    /**
     * Created only when a non-empty first page arrives, so it can still be null; every use outside
     * onCarListSuccess null-checks it.
     */
    private TabChangeFragmentAdapter mDataAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, never reassigned,
     * so the adapter keeps seeing the same instance.
     */
    private List<CarInfo> mDataList = new ArrayList<>();

    @Override
    protected void logicBeforInitView() {
        presenter = new TabChangePresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.tab_change_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // Skips the pull while the adapter is loading more, so a page-1 reload is not sent while a
        // next-page request is still in flight.
        refresh.setOnRefreshListener(() -> {
            if (null == mDataAdapter || !mDataAdapter.isLoading()) {
                mPage = 1;
                presenter.carList(mPage, mCategoryId, mBrandId, mPriceBetween);
            }
        });
        // The list cannot be requested yet because no category id is known; onCarCategorySuccess
        // issues it after categories arrive.
        loading();
        presenter.carCategory();
    }


    @OnClick({R.id.tv_price, R.id.tv_brand, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_price:
                showPricePopupWindow();
                break;
            case R.id.tv_brand:
                // Request code 10086 is matched in onActivityResult; the "tab" extra is passed to
                // the brand picker.
                startActivityForResult(new Intent(getActivity(), SelectBrandActivity.class).putExtra("type", "tab"), 10086);
                break;
            case R.id.tv_refresh:
                // Retry goes back through the category request, which rebuilds the grid and then
                // reloads page 1.
                loading();
                presenter.carCategory();
                break;
        }
    }

    //  请求列表
    private void getCarList() {
        // Shared path for every filter change: back to page 1 with the full-screen loader, unlike
        // pull-to-refresh, which relies on the swipe spinner.
        mPage = 1;
        loading();
        presenter.carList(mPage, mCategoryId, mBrandId, mPriceBetween);
    }

    // 按传入的筛选条件重新加载
    public void showCarList(int category_id, int brandId, String brandName, String priceBetween) {
        // Only a non-zero id or a price other than "0" overwrites the current filter, so 0 or "0"
        // keeps what is selected. Example: showCarList(3, 0, null, "5-10") sets category 3 and
        // range 5-10 and keeps the current brand.
        mPage = 1;
        if (category_id != 0) mCategoryId = category_id;
        if (brandId != 0) {
            mBrandId = brandId;
            tvBrand.setText(brandName);
        }
        if (!TextUtils.equals(priceBetween, "0")) {
            mPriceBetween = priceBetween;
            // Labels mirror the options in the price window; an unknown key is still stored but
            // leaves the label unchanged.
            switch (priceBetween) {
                case "0-5":
                    tvPrice.setText("5万以下");
                    break;
                case "5-10":
                    tvPrice.setText("5~10万");
                    break;
                case "10-20":
                    tvPrice.setText("10~20万");
                    break;
                case "20-100000":
                    tvPrice.setText("20万以上");
                    break;
            }
        }
        // Reloads categories rather than the list, so the grid is rebuilt with the new mCategoryId
        // marked before page 1 is requested.
        loading();
        presenter.carCategory();
    }

    //价格popupwindow
    private void showPricePopupWindow() {
        // The price tab stays selected while the window is open; the dismiss listener set below
        // clears it whichever way the window closes.
        tvPrice.setSelected(true);
        // The window is built once and then only toggled, so the option listeners and highlight
        // set below carry over between openings.
        if (null != myPopupWindow) {
            if (myPopupWindow.isShowing()) {
                myPopupWindow.dismiss();
            } else {
                myPopupWindow.showAsDropDown(tvPrice);
            }
        } else {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View popView = inflater.inflate(R.layout.change_price_layout, null);
            myPopupWindow = new MyPopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // The window is MATCH_PARENT in both directions, so this colour covers the whole area
            // under the price tab.
            myPopupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_a6000000)));
            myPopupWindow.showAsDropDown(tvPrice);

            tvAllPrice = popView.findViewById(R.id.tv_all_price);
            tv5 = popView.findViewById(R.id.tv_5);
            tv510 = popView.findViewById(R.id.tv_5_10);
            tv1020 = popView.findViewById(R.id.tv_10_20);
            tv20 = popView.findViewById(R.id.tv_20);
            // Marks the option for the current key, which showCarList may have set before the
            // window was first built.
            switch (mPriceBetween) {
                case "0":
                    initPriceTextView(tvAllPrice);
                    break;
                case "0-5":
                    initPriceTextView(tv5);
                    break;
                case "5-10":
                    initPriceTextView(tv510);
                    break;
                case "10-20":
                    initPriceTextView(tv1020);
                    break;
                case "20-100000":
                    initPriceTextView(tv20);
                    break;
            }
            // Each option marks itself, copies its label to the tab, closes the window, stores its
            // key and reloads page 1; these keys must match the switch above and the one in
            // showCarList.
            tvAllPrice.setOnClickListener(v -> {
                initPriceTextView(tvAllPrice);
                tvPrice.setText("价格");
                myPopupWindow.dismiss();
                mPriceBetween = "0";
                getCarList();
            });
            tv5.setOnClickListener(v -> {
                initPriceTextView(tv5);
                tvPrice.setText(tv5.getText());
                myPopupWindow.dismiss();
                mPriceBetween = "0-5";
                getCarList();
            });
            tv510.setOnClickListener(v -> {
                initPriceTextView(tv510);
                tvPrice.setText(tv510.getText());
                myPopupWindow.dismiss();
                mPriceBetween = "5-10";
                getCarList();
            });
            tv1020.setOnClickListener(v -> {
                initPriceTextView(tv1020);
                tvPrice.setText(tv1020.getText());
                myPopupWindow.dismiss();
                mPriceBetween = "10-20";
                getCarList();
            });
            tv20.setOnClickListener(v -> {
                initPriceTextView(tv20);
                tvPrice.setText(tv20.getText());
                myPopupWindow.dismiss();
                mPriceBetween = "20-100000";
                getCarList();
            });
            myPopupWindow.setOnDismissListener(() -> tvPrice.setSelected(false));
        }
    }

    /**
     * Keeps exactly one of the five options selected by clearing all of them and then selecting
     * the given view; the option views must already be looked up.
     */
    private void initPriceTextView(View view) {
        tvAllPrice.setSelected(false);
        tv5.setSelected(false);
        tv510.setSelected(false);
        tv1020.setSelected(false);
        tv20.setSelected(false);
        view.setSelected(true);
    }

    @Override
    public void onCarCategorySuccess(List<CarCategoryInfo> list) {
        llError.setVisibility(View.GONE);
        // An empty category list returns before any list request is made, leaving the grid as it
        // was.
        if (list.size() == 0) return;
        // With no category chosen yet the first becomes the default; otherwise selection is
        // re-marked by id, so if the stored id is no longer returned nothing is highlighted and
        // mCategoryId keeps its old value.
        if (mCategoryId == 0) {
            list.get(0).setSelect(true);
            mCategoryId = list.get(0).getId();
        } else {
            for (CarCategoryInfo e : list) {
                e.setSelect(e.getId() == mCategoryId);
            }
        }
        // The grid and its adapter are recreated on every category response, four columns wide.
        rcCategory.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        TabChangeCategoryAdapter categoryAdapter = new TabChangeCategoryAdapter(R.layout.item_tab_change_category, list);
        rcCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap re-marks selection by id, redraws the grid and reloads page 1 for that
            // category.
            mCategoryId = list.get(position).getId();
            for (CarCategoryInfo e : list) {
                e.setSelect(e.getId() == mCategoryId);
            }
            adapter.notifyDataSetChanged();
            mPage = 1;
            getCarList();
        });
        mPage = 1;
        getCarList();
    }

    @Override
    public void onCarListSuccess(CarListInfo info) {
        // Stops whichever indicator started this request: the full-screen loader, the swipe
        // spinner or the adapter's load-more footer.
        dismissLoad();
        if (refresh.isRefreshing()) refresh.setRefreshing(false);
        if (null != mDataAdapter && mDataAdapter.isLoading()) mDataAdapter.loadMoreComplete();

        // Page 1 replaces the data and later pages append. Example: with mPage 2 and 20 items
        // shown, a response of 20 more leaves 40 in mDataList.
        if (mPage == 1) mDataList.clear();
        mDataList.addAll(info.getData());

        llError.setVisibility(View.GONE);
        tvEmpty.setVisibility(mDataList.size() == 0 ? View.VISIBLE : View.GONE);
        rvData.setVisibility(mDataList.size() == 0 ? View.GONE : View.VISIBLE);
        // An empty result shows only the empty view and attaches no adapter or listeners, so
        // mDataAdapter stays null or keeps its previous instance.
        if (mDataList.size() == 0) return;

        // Page 1 gets a fresh layout manager and adapter; later pages only notify the existing
        // adapter about the appended rows.
        if (mPage == 1) {
            rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
            mDataAdapter = new TabChangeFragmentAdapter(R.layout.item_tab_change_fragment, mDataList);
            rvData.setAdapter(mDataAdapter);
        } else {
            mDataAdapter.notifyDataSetChanged();
        }
        // Listeners are reattached on every response, so the load-more callback always closes over
        // this response's info and its last page.
        mDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            CarInfo carInfo = mDataList.get(position);
            startActivity(new Intent(getActivity(), CarDetailsActivity.class).putExtra("carInfo", carInfo));
        });

        mDataAdapter.setOnLoadMoreListener(() -> {
            // Asks for the next page while the server reports more: with last_page 3 and mPage 2
            // this sends page 3, and the next trigger at mPage 3 ends loading.
            if (info.getLast_page() > mPage) {
                presenter.carList(++mPage, mCategoryId, mBrandId, mPriceBetween);
            } else {
                mDataAdapter.loadMoreEnd();
            }
        }, rvData);
    }

    @Override
    public void fail(String msg) {
        dismissLoad();
        toastShort(msg);
        // Any failure, including a next-page or refresh request, ends load-more and hides the list
        // behind the error layout.
        if (null != mDataAdapter && mDataAdapter.isLoading()) mDataAdapter.loadMoreEnd();
        if (refresh.isRefreshing()) refresh.setRefreshing(false);
        llError.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
        rvData.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the brand picker's request with result code 10000 and a non-null intent; id
        // 0 clears the brand filter and resets the label text.
        if (requestCode == 10086 && resultCode == 10000 && data != null) {
            CarBrandInfo carBrandInfo = (CarBrandInfo) data.getSerializableExtra("bean");
            if (carBrandInfo.getId() == 0) {
                mBrandId = 0;
                tvBrand.setText("品牌");
            } else {
                mBrandId = carBrandInfo.getId();
                tvBrand.setText(carBrandInfo.getBrand_name());
            }
            // Unlike showCarList, this requests the list directly and keeps the current category.
            getCarList();
        }
    }

}
