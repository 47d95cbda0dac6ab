/*
 * A form screen for adding a car, or editing one when a MyloveCarInfo arrives in the intent. The
 * user picks the brand and series in SelectBrandActivity (returned through onActivityResult),
 * picks a date in a date picker, and picks a city in a bottom popup filled from the presenter's
 * city list. They also type the mileage and address. Tapping add checks that all five fields are
 * filled, then asks the presenter to save. The presenter reports back through onCityListSuccess,
 * onAddSuccess or fail, and each of these dismisses the loading indicator shown before the
 * request.
 */
package com.evvalio.car.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.car.app.R;
import com.evvalio.car.app.bean.CheXingInfo;
import com.evvalio.car.app.bean.MyCityInfo;
import com.evvalio.car.app.bean.MyloveCarInfo;
import com.evvalio.car.app.presenter.AddMyCarPresenter;
import com.evvalio.car.app.view.AddMyCarView;
import com.solvanex.zorelib.bean.Pickers;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.DateUtil;
import com.solvanex.zorelib.utils.PerfactCustomDatePicker;
import com.solvanex.zorelib.utils.PickerScrollView;
import com.lljjcoder.utils.utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("InflateParams")
public class AddMyCarActivity extends BaseActivity implements AddMyCarView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_brand_chexi)
    TextView tvBrandChexi;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_address)
    EditText etAddress;

    private AddMyCarPresenter presenter;
    /**
     * 1 means add and 2 means edit; it is sent to the presenter and decides whether the existing
     * car id is sent.
     */
    private int mType;
    //品牌车系id
    private int mBrandId;
    //品牌车系信息实体类
    private CheXingInfo.ResultBean mCheXingInfoBean;
    //城市选择器当前选中项
    private Pickers pickersInfo;
    //城市id
    private int cityId;
    /**
     * Anchor view that the city popup is shown at the bottom of.
     */
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    /**
     * Non-null only when editing; it fills the form and supplies the id sent on save.
     */
    private MyloveCarInfo myloveCarInfo;

    @Override
    protected void logicBeforeInitView() {
        // With no "myloveCarInfo" extra this is null and the screen stays in add mode.
        myloveCarInfo= (MyloveCarInfo) getIntent().getSerializableExtra("myloveCarInfo");
        presenter = new AddMyCarPresenter(this);
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText("添加爱车");
        mType=1;

        //修改爱车的时候用到
        if (myloveCarInfo!=null){
            mType=2;
            tvBrandChexi.setText(myloveCarInfo.getModel_name());
            tvTime.setText(myloveCarInfo.getBoarding_time());
            etNum.setText(myloveCarInfo.getMileage());
            tvCity.setText(myloveCarInfo.getCity_name());
            cityId=myloveCarInfo.getCity_id();
            etAddress.setText(myloveCarInfo.getAddress());
            // In edit mode the bean carries only the model name, and mBrandId stays 0 until the
            // user picks a brand again.
            mCheXingInfoBean=new CheXingInfo.ResultBean();
            mCheXingInfoBean.setSalesdesc(myloveCarInfo.getModel_name());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_my_car;
    }

    @OnClick({R.id.iv_back, R.id.tv_brand_chexi, R.id.tv_time, R.id.tv_city, R.id.tv_add})
    public void onViewClicked(View view) {
        // The soft keyboard is hidden before any click is handled, so the popup and the picker are
        // not covered by it.
        if (getSystemService(Context.INPUT_METHOD_SERVICE) != null && getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_brand_chexi:
                //去选择品牌车系
                startActivityForResult(new Intent(AddMyCarActivity.this, SelectBrandActivity.class).putExtra("type","addMyCar"), 10086);
                break;
            case R.id.tv_time:
                showDatePic();
                break;
            case R.id.tv_city:
                // The loading indicator stays up until onCityListSuccess or fail dismisses it.
                loading();
                presenter.getCityList();
                break;
            case R.id.tv_add:
                String brand = tvBrandChexi.getText().toString();
                String time = tvTime.getText().toString();
                String num = etNum.getText().toString();
                String city = tvCity.getText().toString();
                String address = etAddress.getText().toString();
                // All five values must be non-empty, with no trimming, so a field holding only
                // spaces passes.
                if (!TextUtils.isEmpty(time)&&!TextUtils.isEmpty(brand)
                        &&!TextUtils.isEmpty(num)&&!TextUtils.isEmpty(city)
                        &&!TextUtils.isEmpty(address)){
                    loading();
                    // The car id is -1 when adding; myloveCarInfo is read only when mType is 2,
                    // which is set only when it is non-null.
                    presenter.addLiveCar(mType,mType==2?myloveCarInfo.getId():-1,mBrandId,mCheXingInfoBean,time,num,cityId,address);
                }else {
                    toastShort("请完善车辆信息");
                }
                break;
        }
    }

    /**
     * 初始化时间选择器
     */
    private void showDatePic() {
        // 获取当前日期
        String format = "yyyy-MM-dd";
        // Today as yyyy-MM-dd; it is the picker's upper bound and the default selection.
        String now = DateUtil.
                TimeStamp2Date(new Date(System.currentTimeMillis()), format);
        // 日期选择器
        PerfactCustomDatePicker mPerfactCustomDatePicker = new PerfactCustomDatePicker(
                this,
                selectedTime -> {
                    // The chosen value is written to tvTime as the picker returns it.
                    tvTime.setText(selectedTime);
                },
                "1990-01-01 09:09",
                now + " 09:09");
        // The picker opens on the date already shown in tvTime, or on today if that is empty.
        String replayTime = null;
        if (!TextUtils.isEmpty(tvTime.getText().toString())) {
            replayTime = tvTime.getText().toString();
        }
        if (TextUtils.isEmpty(replayTime)) {
            replayTime = now;
        }
        // The picker runs from 1990-01-01 up to today, with both ends given a fixed 09:09 time.
        mPerfactCustomDatePicker.show(replayTime);
    }

    @Override
    public void onCityListSuccess(List<MyCityInfo> list) {
        dismissLoad();
        // With no cities the user gets a toast and no popup opens.
        if (list==null||list.size()==0){
            toastShort("暂无可选城市");
        }else {
            List<Pickers> mPickersLists = new ArrayList<>();
            for (MyCityInfo info:list) {
                // Each city becomes a picker entry with its name as text and its numeric id as a
                // string.
                mPickersLists.add(new Pickers(info.getCity_name(),String.valueOf(info.getId())));
            }
            //选择市
            @SuppressLint("ResourceType") final View inflate = LayoutInflater.from(this).inflate(R.layout.city_select_laout, null);
            //宽度匹配父窗口，高度自适应
            final PopupWindow popWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // The window behind the popup is dimmed to half opacity; the dismiss listener below
            // sets it back to 1.
            utils.setBackgroundAlpha(AddMyCarActivity.this,0.5f);
            // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
            popWindow.setFocusable(true);
            popWindow.showAtLocation(llLayout, Gravity.BOTTOM, 0, 0);
            //监听窗口的消失，处理其窗口变暗的情况
            popWindow.setOnDismissListener(() -> utils.setBackgroundAlpha(AddMyCarActivity.this,1f));
            // The selection is kept across openings; the first time it defaults to the first city,
            // which exists because the list was checked as non-empty.
            if (pickersInfo==null){
                pickersInfo = mPickersLists.get(0);
            }
            PickerScrollView pickerSv = inflate.findViewById(R.id.picker_sv);
            pickerSv.setData(mPickersLists);
            pickerSv.setSelected(pickersInfo);

            //滚动监听
            pickerSv.setOnSelectListener(pickers -> {
                // Scrolling only records the selection; tvCity and cityId change when tv_over is
                // tapped.
                pickersInfo=pickers;
            });
            //关闭弹窗
            inflate.findViewById(R.id.tv_over).setOnClickListener(v -> {
                popWindow.dismiss();
                tvCity.setText(pickersInfo.getShowConetnt());
                // The id goes back from the string made above to an int, for example "12" becomes
                // 12.
                cityId=Integer.valueOf(pickersInfo.getShowId());
            });
        }
    }

    @Override
    public void onAddSuccess() {
        dismissLoad();
        toastShort("添加成功");
        // The screen closes after a successful save.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, or a missing intent, leaves the current brand selection unchanged.
        if (requestCode == 10086 && resultCode == 10000 && data != null) {
            // This replaces the partial bean made in edit mode; brand_id defaults to 0 when
            // absent.
            mCheXingInfoBean = (CheXingInfo.ResultBean) data.getSerializableExtra("bean");
            mBrandId= data.getIntExtra("brand_id", 0);
            tvBrandChexi.setText(mCheXingInfoBean.getSalesdesc());
        }
    }

    @Override
    public void fail(String message) {
        // The failure message is shown as a toast, and the form keeps its entered values.
        dismissLoad();
        toastShort(message);
    }
}
