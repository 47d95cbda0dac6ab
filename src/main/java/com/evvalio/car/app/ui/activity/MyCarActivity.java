/*
 * Shows one of two lists, the user's own cars or their used cars, and the selected state of
 * tvLoveCar and tvOldCar is the only record of which list is active. onStart reloads the active
 * list each time the screen becomes visible, so returning from an add or edit screen shows fresh
 * data. The presenter answers through onMyLiveCarSuccess, onOldCarSuccess, onPingGuSuccess or
 * fail, and each of these dismisses the loading dialog that the request opened. Intent extras can
 * open the add screen at once ("jumpAddCar") or make a tapped car be returned to the caller
 * ("type" of "carChange").
 */
package com.evvalio.car.app.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.car.app.R;
import com.evvalio.car.app.adapter.MyLoveCarAdapter;
import com.evvalio.car.app.adapter.MyOldCarAdapter;
import com.evvalio.car.app.bean.MyloveCarInfo;
import com.evvalio.car.app.bean.OldCarInfo;
import com.evvalio.car.app.presenter.MyCarPresenter;
import com.evvalio.car.app.view.MyCarView;
import com.solvanex.zorelib.mvp.view.BaseActivity;

import java.util.List;

public class MyCarActivity extends BaseActivity implements MyCarView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.tv_love_car)
    TextView tvLoveCar;
    @BindView(R.id.tv_old_car)
    TextView tvOldCar;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * Created before the views are bound; the click handler and all the callbacks use it.
     */
    private MyCarPresenter presenter;
    @Override

    protected void logicBeforeInitView() {
        presenter = new MyCarPresenter(this);
        // Opens the add screen right away on top of this one. When it closes, onStart loads the
        // list, so the new car appears.
        if (getIntent().getBooleanExtra("jumpAddCar", false)) {
            startActivity(AddMyCarActivity.class);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.my_car);
        // The first list defaults to the user's own cars; onStart then loads that list.
        tvLoveCar.setSelected(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads the active list on the first start and on every return.
        onViewClicked(tvLoveCar.isSelected() ? tvLoveCar : tvOldCar);
    }

    @OnClick({R.id.iv_back, R.id.tv_add, R.id.tv_love_car, R.id.tv_old_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                // The two checks are separate ifs, but each tab branch sets one label selected and
                // the other not, so only one add screen opens.
                if (tvLoveCar.isSelected()) {  //添加爱车
                    startActivity(AddMyCarActivity.class);
                }
                if (tvOldCar.isSelected()) { //添加二手车
                    startActivity(AddOldCarActivity.class);
                }
                break;
            case R.id.tv_love_car: // 切换爱车列表
                tvEmpty.setText("还没有添加爱车哦〜");
                tvLoveCar.setSelected(true);
                tvOldCar.setSelected(false);
                tvLoveCar.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvOldCar.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // The loading dialog opens here and is dismissed by whichever callback answers the
                // request.
                loading();
                presenter.getLoveCar();
                break;
            case R.id.tv_old_car: //切换二手车列表
                tvEmpty.setText("还没有添加二手车哦〜");
                tvLoveCar.setSelected(false);
                tvOldCar.setSelected(true);
                tvLoveCar.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvOldCar.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                loading();
                presenter.getMyOldCar();
                break;
        }
    }

    @Override
    public void onMyLiveCarSuccess(List<MyloveCarInfo> myloveCarInfos) {
        dismissLoad();
        // An empty list shows the empty text and hides the list.
        tvEmpty.setVisibility(myloveCarInfos.size() == 0 ? View.VISIBLE : View.GONE);
        rvData.setVisibility(myloveCarInfos.size() == 0 ? View.GONE : View.VISIBLE);
        // The early return leaves the previous adapter on the now hidden RecyclerView.
        if (myloveCarInfos.size() == 0) return;
        // A new layout manager and adapter are set on every load, replacing the previous ones.
        rvData.setLayoutManager(new LinearLayoutManager(this));
        MyLoveCarAdapter adapter = new MyLoveCarAdapter(R.layout.item_my_love_car, myloveCarInfos);
        rvData.setAdapter(adapter);
        // The item listeners capture this list, so each position indexes the same data the adapter
        // shows.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MyloveCarInfo info = myloveCarInfos.get(position);
            switch (view.getId()) {
                case R.id.tv_bianji: //编辑爱车
                    startActivity(new Intent(this, AddMyCarActivity.class)
                            .putExtra("myloveCarInfo", info));
                    break;
                case R.id.tv_yjpg: //爱车估值
                    loading();
                    // Requests a valuation for this car; on success onPingGuSuccess reloads the
                    // list so the new value shows.
                    presenter.getLoveCarGuZhi(info.getId());
                    break;
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MyloveCarInfo info = myloveCarInfos.get(position);
            // Only when opened with type "carChange" does tapping a car return it; it must have a
            // non-zero valuation first, and goes back under "info" with CarChangeActivity's code.
            if (TextUtils.equals("carChange", getIntent().getStringExtra("type"))) { //二手车置换  返回选择的爱车
                // A car with a valuation of 0 is not returned.
                if (info.getValuation_price() == 0) {
                    toastShort("请先对爱车估值");
                    return;
                }
                setResult(CarChangeActivity.REQUSET_CODE, new Intent().putExtra("info", info));
                finish();
            }
        });
    }

    @Override
    public void onOldCarSuccess(List<OldCarInfo> oldCarInfos) {
        dismissLoad();
        tvEmpty.setVisibility(oldCarInfos.size() == 0 ? View.VISIBLE : View.GONE);
        rvData.setVisibility(oldCarInfos.size() == 0 ? View.GONE : View.VISIBLE);
        if (oldCarInfos.size() == 0) return;
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // Used-car items get no click listeners, so tapping them does nothing here.
        MyOldCarAdapter adapter = new MyOldCarAdapter(R.layout.item_my_old_car, oldCarInfos);
        rvData.setAdapter(adapter);
    }

    @Override
    public void onPingGuSuccess() {
        dismissLoad();
        // The selected label decides which list reloads. After a valuation this is normally the
        // own-car list.
        onViewClicked(tvLoveCar.isSelected() ? tvLoveCar : tvOldCar);
    }

    @Override
    public void fail(String errMsg) {
        // Closes the loading dialog and shows the error text from the presenter.
        dismissLoad();
        toastShort(errMsg);
    }
}
