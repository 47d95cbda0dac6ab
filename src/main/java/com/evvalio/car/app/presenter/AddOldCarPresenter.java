/*
 * Drives listing a second-hand car: loading cities, uploading each photo, and posting the listing
 * itself with photo identifiers. Every request is built the same way: fields from getParams, then
 * uid, token and a timestamp, then a sign over all of them. Each is sent through postCommon with a
 * DefaultSubscriber that routes success to a view callback, errors to ui.fail, and re-login to a
 * toast plus logout. Image upload takes a local file path, re-encodes the image as JPEG and sends
 * it as Base64 text in the form.
 */
package com.evvalio.car.app.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import com.evvalio.car.app.bean.AddOldCarInfo;
import com.evvalio.car.app.bean.CheXingInfo;
import com.evvalio.car.app.bean.ImageUploadInfo;
import com.evvalio.car.app.bean.MyCityInfo;
import com.evvalio.car.app.common.http.RetrofitTools;
import com.evvalio.car.app.common.util.Sign;
import com.evvalio.car.app.common.util.UserInfoHelper;
import com.evvalio.car.app.view.AddOldCarView;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class AddOldCarPresenter extends BasePresenterCml<AddOldCarView> {

    public AddOldCarPresenter(AddOldCarView ui) {
        super(ui);
    }

    public void getCityList() {
        Map<String, String> map = getParams();
        map.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        map.put("token", UserInfoHelper.getInstance().getUser().getToken());
        map.put("timestamp", getSecondTime());
        map.put("sign", Sign.createSign(map));
        transform(RetrofitTools.getInstance().getService().postCommon("city", map))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        // Gson needs the TypeToken to produce a typed List<MyCityInfo> rather than
                        // raw maps.
                        List<MyCityInfo> res = g.fromJson(jsonElement.toString(), new TypeToken<List<MyCityInfo>>() {
                        }.getType());
                        ui.onCityListSuccess(res);
                    }

                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void reLogin(String msg) {
                        MyToastUtils.getInstance().toastShort(msg);
                        UserInfoHelper.getInstance().loginOut();
                    }
                });
    }

    /**
     * image is a file path. If toBase64 cannot read it, it returns "", and that empty value is
     * still signed and sent.
     */
    public void imageUpload(String image) {
        Map<String, String> map = getParams();
        // The type is always jpg because toBase64 re-encodes every source as JPEG.
        map.put("type", "jpg");
        map.put("base64", toBase64(image));
        map.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        map.put("token", UserInfoHelper.getInstance().getUser().getToken());
        map.put("timestamp", getSecondTime());
        // The Base64 text is part of the signed map, so the entire image data goes into the MD5
        // input.
        map.put("sign", Sign.createSign(map));
        transform(RetrofitTools.getInstance().getService().postCommon("second-hand-car/image/upload", map))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        // The view receives the parsed upload result. addOldCar later takes photo
                        // identifiers only as plain strings.
                        ui.onImageUploadSuccess(g.fromJson(jsonElement.toString(), ImageUploadInfo.class));
                    }

                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void reLogin(String msg) {
                        MyToastUtils.getInstance().toastShort(msg);
                        UserInfoHelper.getInstance().loginOut();
                    }
                });
    }

    /**
     * Sends the complete listing. The eight image arguments go into the *_file_id fields, and the
     * model details are copied from bean.
     */
    public void addOldCar(
            String title,
            String price,
            String condition,
            String firstCardTime,
            String journey,
            String cityId,
            String cityCode,
            String mainImage,
            String topImage,
            String leftImage,
            String rightImage,
            String interiorFront,
            String interiorBackSeat,
            String interiorArea,
            String drivingLicence,
            CheXingInfo.ResultBean bean,
            int brandId) {
        Map<String, String> map = getParams();
        map.put("title", title);
        map.put("pre_sale_price", price);
        // As when adding an own car, a brandId of 0 is sent as an empty string.
        map.put("brand_id", brandId == 0 ? "" : String.valueOf(brandId));
        map.put("system_ztys_id", bean.getFamilyid());
        map.put("system_family_name", bean.getFamilyname());
        map.put("system_factory_name", bean.getFactoryname());
        map.put("model_ztys_id", bean.getAutohomeid());
        map.put("model_name", bean.getSalesdesc());
        map.put("model_emission", bean.getEmission());
        map.put("model_geartype", bean.getGeartype());
        map.put("model_makeyear", bean.getMakeyear());
        map.put("model_output", bean.getOutput());
        map.put("model_price", bean.getPrice());
        map.put("car_condition_rating", condition);
        map.put("first_time_card", firstCardTime);
        map.put("mileage", journey);
        map.put("city_id", cityId);
        // cityCode goes under city_code while cityId goes under city_id; the two are separate
        // fields.
        map.put("city_code", cityCode);
        // Argument names differ from the form keys. mainImage is sent as front_file_id, topImage
        // as back_file_id, leftImage as front_left_file_id and rightImage as back_right_file_id.
        map.put("front_file_id", mainImage);
        map.put("back_file_id", topImage);
        map.put("front_left_file_id", leftImage);
        map.put("back_right_file_id", rightImage);
        map.put("front_interior_file_id", interiorFront);
        map.put("back_interior_file_id", interiorBackSeat);
        map.put("center_console_file_id", interiorArea);
        map.put("driving_book_file_id", drivingLicence);
        map.put("uid", UserInfoHelper.getInstance().getUser().getUid());
        map.put("token", UserInfoHelper.getInstance().getUser().getToken());
        map.put("timestamp", getSecondTime());
        // Signed last, so that every listing field, including the image identifiers, is covered.
        map.put("sign", Sign.createSign(map));
        transform(RetrofitTools.getInstance().getService().postCommon("second-hand-car/add", map))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement jsonElement) {
                        // The success body is parsed into AddOldCarInfo before reaching the view.
                        ui.onOldCarSuccess(g.fromJson(jsonElement.toString(), AddOldCarInfo.class));
                    }

                    @Override
                    public void _onError(String message) {
                        ui.fail(message);
                    }

                    @Override
                    public void reLogin(String msg) {
                        MyToastUtils.getInstance().toastShort(msg);
                        UserInfoHelper.getInstance().loginOut();
                    }
                });
    }

    /**
     * Turns a local image path into the Base64 text of a full-quality JPEG re-encoding. Returns ""
     * when the bitmap is null or reading throws an IOException.
     */
    private String toBase64(String url) {
        ByteArrayOutputStream baos = null;
        try {
            // Requires the view to be an Activity, since the cast supplies the ContentResolver.
            // Any other view type throws ClassCastException here.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(((Activity) ui).getContentResolver(),
                    Uri.fromFile(new File(url)));
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Quality 100 keeps JPEG detail at the cost of a larger payload.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks every 76 characters, and those breaks stay in
                // the form value and in the signed string.
                return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Flushing and closing a ByteArrayOutputStream again after the success path has no
            // effect on the returned bytes.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}
