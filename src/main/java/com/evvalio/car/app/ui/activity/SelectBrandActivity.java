/*
 * Walks the user down brand, family and model in a single list. Each presenter result replaces the
 * shown rows through showRows, which also records the current level. A row click is resolved by
 * position against the entity list for that level. The choice is returned to the caller with
 * setResult and the screen finishes, while the back view closes it without any result.
 */
package com.evvalio.car.app.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.car.app.R;
import com.evvalio.car.app.adapter.SelectBrandAdapter;
import com.evvalio.car.app.bean.CarBrandInfo;
import com.evvalio.car.app.bean.CarBrandListInfo;
import com.evvalio.car.app.bean.CheXiInfo;
import com.evvalio.car.app.bean.CheXingInfo;
import com.evvalio.car.app.presenter.SelectBrandPresenter;
import com.evvalio.car.app.view.SelectBrandView;
import com.google.gson.Gson;
import com.solvanex.zorelib.mvp.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Brand choice. Type "tab" answers a brand (id 0 for all brands); "addMyCar"/"addOldCar" go on
 * to the brand's families, then a family's models, and answer the model with the brand id.
 * Answers use result code 10000.
 */
public class SelectBrandActivity extends BaseActivity implements SelectBrandView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    private SelectBrandPresenter presenter;
    /**
     * Read once from the "type" extra. Only "tab" changes behavior; any other value, including
     * null, takes the family and model path.
     */
    private String mType;
    //0 品牌, 1 车系, 2 车型
    private int mLevel;
    /**
     * Set when a brand is chosen on the non-"tab" path, and returned alongside the model as
     * "brand_id".
     */
    private int mBrandId;
    //当前显示的行, 与下面各级实体类按位置对应
    private List<String> mRows = new ArrayList<>();
    private List<CarBrandInfo> mBrands = new ArrayList<>();
    /**
     * Reassigned to the presenter's list in onCheXiSuccess rather than copied; mModels is handled
     * the same way in onCheXingSuccess.
     */
    private List<CheXiInfo.ResultBean> mFamilies = new ArrayList<>();
    private List<CheXingInfo.ResultBean> mModels = new ArrayList<>();
    private SelectBrandAdapter mAdapter;

    @Override
    protected void logicBeforeInitView() {
        mType = getIntent().getStringExtra("type");
        presenter = new SelectBrandPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_brand;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText("选择品牌");
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds mRows itself, so showRows must change that list in place rather than
        // assign a new one.
        mAdapter = new SelectBrandAdapter(R.layout.item_select_brand, mRows);
        rvData.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onRowClicked(position));
        loading();
        presenter.getBrand();
    }

    /**
     * position indexes the entity list for mLevel; for example, with type "tab", row 0 is the
     * all-brands entry and row 1 is the first brand of the first letter group.
     */
    private void onRowClicked(int position) {
        switch (mLevel) {
            case 0:
                CarBrandInfo brand = mBrands.get(position);
                if ("tab".equals(mType)) {
                    // Returns the brand under "bean"; for the all-brands entry this is the id 0
                    // bean.
                    setResult(10000, new Intent().putExtra("bean", brand));
                    finish();
                } else {
                    mBrandId = brand.getId();
                    loading();
                    // mLevel stays 0 until the families arrive, so another brand tap before then
                    // sends a new request.
                    presenter.getCheXi(mBrandId);
                }
                break;
            case 1:
                loading();
                // Only the family id is sent; the brand id stays in mBrandId for the final answer.
                presenter.getCheXing(mFamilies.get(position).getFamilyid());
                break;
            case 2:
                // The caller receives the model under "bean" and the brand id saved at level 0
                // under "brand_id".
                setResult(10000, new Intent().putExtra("bean", mModels.get(position)).putExtra("brand_id", mBrandId));
                finish();
                break;
        }
    }

    /**
     * Records the level, swaps the rows in place for the shared adapter, and scrolls back to the
     * top so a new level never opens midway down.
     */
    private void showRows(int level, String title, List<String> rows) {
        mLevel = level;
        tvTitle.setText(title);
        mRows.clear();
        mRows.addAll(rows);
        mAdapter.notifyDataSetChanged();
        rvData.scrollToPosition(0);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onCarBrandSuccess(List<CarBrandListInfo> listBrand) {
        dismissLoad();
        List<String> rows = new ArrayList<>();
        mBrands.clear();
        if ("tab".equals(mType)) {
            // The bean has getters only, so the "all brands" entry (id 0) is made from JSON.
            mBrands.add(new Gson().fromJson("{\"id\":0,\"brand_name\":\"全部品牌\"}", CarBrandInfo.class));
            rows.add("全部品牌");
        }
        // Groups are flattened in order, so mBrands and rows stay aligned by index; for example,
        // letter "A" with two brands yields two rows, each prefixed with "A" and four spaces.
        for (CarBrandListInfo group : listBrand) {
            for (CarBrandInfo brand : group.getList()) {
                mBrands.add(brand);
                rows.add(group.getLetter() + "    " + brand.getBrand_name());
            }
        }
        showRows(0, "选择品牌", rows);
    }

    @Override
    public void onCheXiSuccess(CheXiInfo cheXiInfo) {
        dismissLoad();
        mFamilies = cheXiInfo.getResult();
        List<String> rows = new ArrayList<>();
        for (CheXiInfo.ResultBean family : mFamilies) {
            rows.add(family.getFamilyname());
        }
        showRows(1, "选择车系", rows);
    }

    @Override
    public void onCheXingSuccess(CheXingInfo cheXingInfo) {
        dismissLoad();
        mModels = cheXingInfo.getResult();
        List<String> rows = new ArrayList<>();
        for (CheXingInfo.ResultBean model : mModels) {
            rows.add(model.getSalesdesc());
        }
        showRows(2, "选择车型", rows);
    }

    @Override
    public void fail(String msg) {
        // A failed step leaves the level and rows unchanged, so the user can tap the same row
        // again.
        dismissLoad();
        toastShort(msg);
    }
}
