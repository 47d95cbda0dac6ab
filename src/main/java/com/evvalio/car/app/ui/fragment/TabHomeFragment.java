/*
 * Shows the brand grid for the saved city and lets the user switch cities. logicAfterInitView sets
 * up a four-column grid over mBrands and asks the presenter for home data, and onDataSuccess
 * refills that same list in place. Tapping the city label fetches the city list, and
 * onCityListSuccess opens a bottom popup picker. Confirming a city saves its code, updates the
 * label and fetches home data again. Every presenter callback first dismisses the loading
 * indicator.
 */
package com.evvalio.car.app.ui.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.car.app.R;
import com.evvalio.car.app.adapter.TabHomeBrandAdapter;
import com.evvalio.car.app.bean.CarBrandInfo;
import com.evvalio.car.app.bean.MyCityInfo;
import com.evvalio.car.app.bean.TabHomeInfo;
import com.evvalio.car.app.presenter.TabHomePresenter;
import com.evvalio.car.app.ui.activity.MainActivity;
import com.evvalio.car.app.view.TabHomeView;
import com.solvanex.zorelib.bean.Pickers;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.solvanex.zorelib.utils.PickerScrollView;
import com.solvanex.zorelib.utils.SPtools;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: the saved city's brands; a brand opens the change tab filtered by it.
 */
@SuppressLint("InflateParams")
public class TabHomeFragment extends BaseFragment implements TabHomeView {
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;

    private TabHomePresenter presenter;
    private TabHomeBrandAdapter mAdapter;
    /**
     * Shared with the adapter, so it is only cleared and refilled, never reassigned.
     */
    private List<CarBrandInfo> mBrands = new ArrayList<>();
    //城市选择器当前选中项
    private Pickers pickersInfo;

    @Override
    protected void logicBeforInitView() {
        presenter = new TabHomePresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.tab_home_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // Four columns; for example, nine brands fill two full rows and a third row with one cell.
        rvBrand.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mAdapter = new TabHomeBrandAdapter(R.layout.item_tab_home_brand, mBrands);
        rvBrand.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The grid and mBrands share indexes, so position picks the tapped brand. The host
            // must be a MainActivity, or the cast below throws ClassCastException.
            CarBrandInfo brand = mBrands.get(position);
            ((MainActivity) getActivity()).goChangeFragment(0, brand.getId(), brand.getBrand_name(), "0");
        });
        loading();
        presenter.getData();
    }

    @OnClick(R.id.tv_city)
    public void onViewClicked() {
        loading();
        presenter.getCityList();
    }

    @Override
    public void onDataSuccess(TabHomeInfo homeInfo) {
        dismissLoad();
        tvCity.setText(homeInfo.getCity_name());
        mBrands.clear();
        mBrands.addAll(homeInfo.getBrands());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCityListSuccess(List<MyCityInfo> listData) {
        dismissLoad();
        List<Pickers> mPickersLists = new ArrayList<>();
        for (MyCityInfo info : listData) {
            // Each picker entry pairs the city's name with its code; the code is what gets saved
            // on confirm.
            mPickersLists.add(new Pickers(info.getCity_name(), info.getCity_code()));
        }
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.city_select_laout, null);
        // Spans the full width and is only as tall as its content; being focusable lets the picker
        // take input while it is shown.
        PopupWindow popWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setFocusable(true);
        // Placed at the bottom of the window that holds tvCity.
        popWindow.showAtLocation(tvCity, Gravity.BOTTOM, 0, 0);
        // The last chosen city is kept across openings; on first open the first entry is preselected.
        if (pickersInfo == null) {
            pickersInfo = mPickersLists.get(0);
        }
        PickerScrollView pickerSv = inflate.findViewById(R.id.picker_sv);
        pickerSv.setData(mPickersLists);
        pickerSv.setSelected(pickersInfo);
        // Scrolling only updates the field; nothing is saved until the confirm view is tapped.
        pickerSv.setOnSelectListener(pickers -> pickersInfo = pickers);
        // A new popup, picker and listener are built for each city-list result.
        inflate.findViewById(R.id.tv_over).setOnClickListener(v -> {
            popWindow.dismiss();
            // The presenters read the city code saved here.
            SPtools.put(getActivity(), "cityCode", pickersInfo.getShowId());
            tvCity.setText(pickersInfo.getShowConetnt());
            loading();
            // Refetches the brands so the grid matches the newly saved city.
            presenter.getData();
        });
    }

    @Override
    public void fail(String msg) {
        dismissLoad();
        toastShort(msg);
    }
}
