package com.evvalio.car.app.view;

import com.evvalio.car.app.bean.AddOldCarInfo;
import com.evvalio.car.app.bean.ImageUploadInfo;
import com.evvalio.car.app.bean.MyCityInfo;
import com.solvanex.zorelib.mvp.view.BaseUI;

import java.util.List;

/**
 * 添加二手车 view
 */

public interface AddOldCarView extends BaseUI {
    /**
     * 获取城市列表
     */
    void onCityListSuccess(List<MyCityInfo> listData);

    /**
     * 上传图片成功
     */
    void onImageUploadSuccess(ImageUploadInfo info);

    /**
     * 提交二手车信息
     */
    void onOldCarSuccess(AddOldCarInfo info);
}
