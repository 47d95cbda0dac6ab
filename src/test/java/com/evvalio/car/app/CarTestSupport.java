package com.evvalio.car.app;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evvalio.car.app.ui.activity.AddMyCarActivity;
import com.evvalio.car.app.ui.activity.MainActivity;
import com.evvalio.car.app.ui.activity.MyCarActivity;
import com.evvalio.car.app.ui.activity.SelectBrandActivity;
import com.evvalio.car.app.ui.fragment.TabChangeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Test data made through the app's own screens: a seed user, a change-tab car, a car of mine. */
public abstract class CarTestSupport extends AppTestBase {
    /** The first model of the first family of the first brand (奥迪 A4L). */
    static final String MODEL = "2023款 40 TFSI 时尚动感型";

    static RecyclerView rv(Activity activity) {
        return activity.findViewById(R.id.rv_data);
    }

    /** The laid-out row at this position, or its child view with this id (0: the row). */
    static View row(RecyclerView rv, int position, int childId) {
        idle();
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        return childId == 0 ? item : item.findViewById(childId);
    }

    /** The intent with which the change tab opens its first car's details. */
    static Intent firstCarIntent() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.tv_change);
        click(row(fragment(main, TabChangeFragment.class).getView().findViewById(R.id.rv_data), 0, 0));
        return nextStarted(main);
    }

    static MyCarActivity myCars(Intent intent) {
        MyCarActivity my = Robolectric.buildActivity(MyCarActivity.class, intent).setup().get();
        idle();
        return my;
    }

    /** Fills AddMyCarActivity (brand, family and model picked on SelectBrandActivity, 2020-01-15 on
     * the date dialog, the first city of the popup, 3 万公里, this address) and saves. */
    static AddMyCarActivity addCar(String address) {
        AddMyCarActivity add = Robolectric.setupActivity(AddMyCarActivity.class);
        click(add, R.id.tv_brand_chexi);
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        SelectBrandActivity brand = Robolectric.buildActivity(SelectBrandActivity.class, pick).setup().get();
        for (int level = 0; level < 3; level++) click(row(rv(brand), 0, 0));
        shadowOf(add).receiveResult(pick, shadowOf(brand).getResultCode(), shadowOf(brand).getResultIntent());
        click(add, R.id.tv_time);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2020, 0, 15);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(add, R.id.tv_city);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_over));
        type(add, R.id.et_num, "3");
        type(add, R.id.et_address, address);
        click(add, R.id.tv_add);
        return add;
    }
}
