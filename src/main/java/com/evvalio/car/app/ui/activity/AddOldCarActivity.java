/*
 * Collects a used car's details and submits them through AddOldCarPresenter, which answers through
 * the AddOldCarView callbacks. The details are name, price, level, registration date, a number
 * field, city, brand model and eight photos. Clicks arrive in onViewClicked and fan out to
 * pickers, the brand screen, the gallery or the submit check. Picker and screen results are kept
 * in fields that addOldCar reads at submit time: level and city choices, city id and code, brand
 * bean and id, and eight uploaded file ids. Each presenter call is preceded by loading(), and each
 * callback starts with dismissLoad(). A photo is uploaded as soon as it is picked, so submit sends
 * only file ids.
 */
package com.evvalio.car.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evvalio.car.app.R;
import com.evvalio.car.app.bean.AddOldCarInfo;
import com.evvalio.car.app.bean.CheXingInfo;
import com.evvalio.car.app.bean.ImageUploadInfo;
import com.evvalio.car.app.bean.MyCityInfo;
import com.evvalio.car.app.presenter.AddOldCarPresenter;
import com.evvalio.car.app.view.AddOldCarView;
import com.solvanex.zorelib.bean.Pickers;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.DateUtil;
import com.solvanex.zorelib.utils.PerfactCustomDatePicker;
import com.solvanex.zorelib.utils.PickerScrollView;
import com.lljjcoder.utils.utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("InflateParams")
public class AddOldCarActivity extends BaseActivity implements AddOldCarView {
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_brand_chexi)
    TextView tvBrandChexi;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_image1)
    ImageView iv1;
    @BindView(R.id.iv_image2)
    ImageView iv2;
    @BindView(R.id.iv_image3)
    ImageView iv3;
    @BindView(R.id.iv_image4)
    ImageView iv4;
    @BindView(R.id.iv_image5)
    ImageView iv5;
    @BindView(R.id.iv_image6)
    ImageView iv6;
    @BindView(R.id.iv_image7)
    ImageView iv7;
    @BindView(R.id.iv_image8)
    ImageView iv8;
    /**
     * Brand model chosen on the brand screen; it stays null until a result with code 10000
     * arrives, and submit is refused while it is null.
     */
    private CheXingInfo.ResultBean mCheXingInfoBean;
    /**
     * Last city scrolled to or confirmed in the picker; it is kept across openings so the picker
     * reopens on it.
     */
    private Pickers cityPickersInfo;
    private Pickers levelPickersInfo;
    /**
     * cityCode and cityId are set together when the city picker is confirmed, and both are sent
     * with the submit.
     */
    private String cityCode;
    /**
     * Slot (1 to 8) of the image view last tapped; onImageUploadSuccess reads it to pick which
     * preview and which imagePathN receive the upload.
     */
    private int mImageSign;

    /**
     * Brand id from the brand screen result, or 0 if the extra is absent.
     */
    private int mBrandId;
    /**
     * imagePath1 to imagePath8 hold the file ids returned by uploads, not local paths; all eight
     * must be non-empty before submit.
     */
    private String imagePath1;
    private String imagePath2;
    private String imagePath3;
    private String imagePath4;
    private String imagePath5;
    private String imagePath6;
    private String imagePath7;
    private String imagePath8;
    private AddOldCarPresenter presenter;
    private String cityId;
    /**
     * Local path of the picture being uploaded; it is shown in the slot's ImageView once the
     * upload succeeds.
     */
    private String mImagePath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_old_car;
    }

    @Override
    protected void logicBeforeInitView() {
        presenter = new AddOldCarPresenter(this);
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.add_old_car);
    }

    @OnClick({R.id.iv_back, R.id.tv_ckpjzn, R.id.tv_level, R.id.tv_time, R.id.tv_city, R.id.iv_image1,
            R.id.iv_image2, R.id.iv_image3, R.id.iv_image4, R.id.iv_image5, R.id.iv_image6,
            R.id.iv_image7, R.id.iv_image8, R.id.tv_brand_chexi, R.id.tv_add})
    public void onViewClicked(View view) {
        // Hides the soft keyboard on every click when some view has focus, so it does not cover
        // the bottom popups and pickers.
        if (getSystemService(INPUT_METHOD_SERVICE) != null && getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                addOldCar();
                break;
            case R.id.tv_brand_chexi:
                // Brand and model come back through onActivityResult under request code 10086.
                startActivityForResult(new Intent(this, SelectBrandActivity.class)
                        .putExtra("type", "addOldCar"), 10086);
                break;
            case R.id.tv_city:
                // The city list is fetched again on each tap; the popup itself is built in
                // onCityListSuccess.
                loading();
                presenter.getCityList();
                break;
            case R.id.tv_ckpjzn:
                startActivity(CarLevelExplainActivity.class);
                break;
            case R.id.tv_level:
                showCarLevelPopupWindow();
                break;
            case R.id.tv_time:
                showDatePic();
                break;
            // Each slot records its number before opening the gallery, so the later upload result
            // can be routed back to it.
            case R.id.iv_image1:
                mImageSign = 1;
                showPictureSelect();
                break;
            case R.id.iv_image2:
                mImageSign = 2;
                showPictureSelect();
                break;
            case R.id.iv_image3:
                mImageSign = 3;
                showPictureSelect();
                break;
            case R.id.iv_image4:
                mImageSign = 4;
                showPictureSelect();
                break;
            case R.id.iv_image5:
                mImageSign = 5;
                showPictureSelect();
                break;
            case R.id.iv_image6:
                mImageSign = 6;
                showPictureSelect();
                break;
            case R.id.iv_image7:
                mImageSign = 7;
                showPictureSelect();
                break;
            case R.id.iv_image8:
                mImageSign = 8;
                showPictureSelect();
                break;
            default:
                break;
        }
    }

    /**
     * Submits only when every text field, the brand model and all eight uploaded file ids are
     * non-empty; otherwise it shows a toast and sends nothing.
     */
    private void addOldCar() {
        String name = etName.getText().toString();
        String price = etPrice.getText().toString();
        String level = tvLevel.getText().toString();
        String time = tvTime.getText().toString();
        String num = etNum.getText().toString();
        String city = tvCity.getText().toString();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(price) && !TextUtils.isEmpty(level) &&
                !TextUtils.isEmpty(time) && !TextUtils.isEmpty(num) && !TextUtils.isEmpty(city) &&
                mCheXingInfoBean != null && !TextUtils.isEmpty(imagePath1) && !TextUtils.isEmpty(imagePath2)
                && !TextUtils.isEmpty(imagePath3) && !TextUtils.isEmpty(imagePath4)
                && !TextUtils.isEmpty(imagePath5) && !TextUtils.isEmpty(imagePath6)
                && !TextUtils.isEmpty(imagePath7) && !TextUtils.isEmpty(imagePath8)) {
            loading();
            // Only the first character of the level text is sent, so "B级" gives "B"; the empty
            // check above keeps substring in range. The city is sent as cityId and cityCode rather
            // than as the shown name.
            presenter.addOldCar(name, price, level.substring(0, 1), time, num, cityId, cityCode, imagePath1,
                    imagePath2, imagePath3, imagePath4, imagePath5, imagePath6, imagePath7, imagePath8,
                    mCheXingInfoBean, mBrandId);
        } else {
            toastShort("请完善车辆信息");
        }
    }

    /**
     * Opens the gallery for a single image with compression on; the result returns to
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void showPictureSelect() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .compress(true)
                .minimumCompressSize(100)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * The level picker reuses the city picker layout. The previous choice is kept across openings
     * and defaults to A级 the first time.
     */
    private void showCarLevelPopupWindow() {
        List<Pickers> mLevels = new ArrayList<>();
        mLevels.add(new Pickers("A级", "A"));
        mLevels.add(new Pickers("B级", "B"));
        mLevels.add(new Pickers("C级", "C"));
        mLevels.add(new Pickers("D级", "D"));
        mLevels.add(new Pickers("E级", "E"));
        // The city popup layout is reused here, and the list of five levels is rebuilt on every
        // opening.
        View contentView = LayoutInflater.from(this).inflate(R.layout.city_select_laout, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background is dimmed to half alpha while the popup shows, and the dismiss listener
        // restores full alpha however the popup closes.
        utils.setBackgroundAlpha(this, 0.5f);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(llLayout, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> utils.setBackgroundAlpha(AddOldCarActivity.this, 1f));
        if (levelPickersInfo == null) {
            levelPickersInfo = mLevels.get(0);
        }
        PickerScrollView pickerSv = contentView.findViewById(R.id.picker_sv);
        pickerSv.setData(mLevels);
        pickerSv.setSelected(levelPickersInfo);
        // Scrolling updates the stored choice at once, even if the popup is then dismissed without
        // tapping tv_over.
        pickerSv.setOnSelectListener(levelPickersInfo -> this.levelPickersInfo = levelPickersInfo);
        // Only the confirm button writes the choice into tvLevel.
        contentView.findViewById(R.id.tv_over).setOnClickListener(v -> {
            popupWindow.dismiss();
            tvLevel.setText(levelPickersInfo.getShowConetnt());
        });
    }

    /**
     * The date picker is bounded from 1990-01-01 to today. It opens on the date already in tvTime,
     * or on today when that is empty, and writes the picked date back to tvTime.
     */
    private void showDatePic() {
        String now = DateUtil.TimeStamp2Date(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
        // Both bounds are date-time strings, with 09:09 appended to the yyyy-MM-dd dates.
        PerfactCustomDatePicker mPicker = new PerfactCustomDatePicker(this, (String dateNow) -> tvTime.setText(dateNow),
                "1990-01-01 09:09", now + " 09:09");
        mPicker.show(!TextUtils.isEmpty(tvTime.getText().toString()) ? tvTime.getText().toString() : now);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086 && resultCode == 10000 && data != null) {
            mCheXingInfoBean = (CheXingInfo.ResultBean) data.getSerializableExtra("bean");
            mBrandId = data.getIntExtra("brand_id", 0);
            tvBrandChexi.setText(mCheXingInfoBean.getSalesdesc());
        }
        // The brand result uses result code 10000, not RESULT_OK, so it must be handled above this
        // check, which would otherwise return before reaching it.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // In single-selection mode only the first item is used.
                LocalMedia localMedia = selectList.get(0);
                String path = localMedia.getCompressPath();
                // Falls back to the original path when no compressed path was produced.
                if (TextUtils.isEmpty(path)) {
                    path = localMedia.getPath();
                }
                // The local path is kept for the preview; the slot is resolved from mImageSign
                // when the upload reply arrives.
                mImagePath = path;
                loading();
                presenter.imageUpload(path);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCityListSuccess(List<MyCityInfo> data) {
        dismissLoad();
        if (data == null || data.size() == 0) {
            toastShort("暂无可选城市");
        } else {
            List<Pickers> mCitys = new ArrayList<>();
            for (MyCityInfo info : data) {
                // Each picker entry shows the city name and carries the city code as its value.
                mCitys.add(new Pickers(info.getCity_name(), String.valueOf(info.getCity_code())));
            }
            View contentView = LayoutInflater.from(this).inflate(R.layout.city_select_laout, null);
            PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            utils.setBackgroundAlpha(this, 0.5f);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(llLayout, Gravity.BOTTOM, 0, 0);
            popupWindow.setOnDismissListener(() -> utils.setBackgroundAlpha(AddOldCarActivity.this, 1f));
            // The first city is the default on the first opening; later openings reopen on the
            // previous choice.
            if (cityPickersInfo == null) {
                cityPickersInfo = mCitys.get(0);
            }
            PickerScrollView pickerSv = contentView.findViewById(R.id.picker_sv);
            pickerSv.setData(mCitys);
            pickerSv.setSelected(cityPickersInfo);
            pickerSv.setOnSelectListener(cityPickersInfo -> this.cityPickersInfo = cityPickersInfo);
            contentView.findViewById(R.id.tv_over).setOnClickListener(v -> {
                popupWindow.dismiss();
                // On confirm, the chosen name is matched against the fetched list to recover the
                // id and code. The loop does not stop at a match, so if two cities share a name
                // the last one wins, and if nothing matches the fields are left unchanged.
                for (MyCityInfo info : data) {
                    if (TextUtils.equals(info.getCity_name(), cityPickersInfo.getShowConetnt())) {
                        tvCity.setText(info.getCity_name());
                        cityId = String.valueOf(info.getId());
                        cityCode = info.getCity_code();
                    }
                }

            });
        }
    }

    @Override
    public void onImageUploadSuccess(ImageUploadInfo info) {
        dismissLoad();
        String imagePath = String.valueOf(info.getFile_id());
        switch (mImageSign) {
            case 1:
                Glide.with(this).load(mImagePath).into(iv1);
                imagePath1 = imagePath;
                break;
            case 2:
                Glide.with(this).load(mImagePath).into(iv2);
                imagePath2 = imagePath;
                break;
            case 3:
                Glide.with(this).load(mImagePath).into(iv3);
                imagePath3 = imagePath;
                break;
            case 4:
                Glide.with(this).load(mImagePath).into(iv4);
                imagePath4 = imagePath;
                break;
            case 5:
                Glide.with(this).load(mImagePath).into(iv5);
                imagePath5 = imagePath;
                break;
            case 6:
                Glide.with(this).load(mImagePath).into(iv6);
                imagePath6 = imagePath;
                break;
            case 7:
                Glide.with(this).load(mImagePath).into(iv7);
                imagePath7 = imagePath;
                break;
            case 8:
                Glide.with(this).load(mImagePath).into(iv8);
                imagePath8 = imagePath;
                break;
            default:
                break;
        }
    }

    @Override
    public void onOldCarSuccess(AddOldCarInfo info) {
        dismissLoad();
        toastShort("添加成功");
        finish();
    }

    @Override
    public void fail(String message) {
        dismissLoad();
        toastShort(message);
    }
}
