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
        // findViewHolderForAdapterPosition returns null until the row is laid out, hence the idle
        // first.
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        // A childId of 0 means the row itself.
        return childId == 0 ? item : item.findViewById(childId);
    }

    /** Opens the brand screen with this intent, clicks the given rows in turn; returns the screen. */
    static SelectBrandActivity pick(Intent intent, int... rows) {
        SelectBrandActivity a = Robolectric.buildActivity(SelectBrandActivity.class, intent).setup().get();
        // Each click idles, so the next list is loaded before its row is read.
        for (int i : rows) click(row(rv(a), i, 0));
        return a;
    }

    /** Taps the screen's tv_time and sets this date (month from 0) on the date dialog. */
    static void date(Activity activity, int year, int month, int day) {
        click(activity, R.id.tv_time);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month counts from 0 here, as in DatePicker.
        dialog.updateDate(year, month, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The intent with which the change tab opens its first car's details. */
    static Intent firstCarIntent() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.tv_change);
        click(row(fragment(main, TabChangeFragment.class).getView().findViewById(R.id.rv_data), 0, 0));
        // Only the started intent is kept; the main screen is not reused.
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
        // Rows 0, 0, 0 pick brand, family and model, which gives MODEL.
        SelectBrandActivity brand = pick(pick, 0, 0, 0);
        // The brand screen's result is passed back by hand.
        shadowOf(add).receiveResult(pick, shadowOf(brand).getResultCode(), shadowOf(brand).getResultIntent());
        date(add, 2020, 0, 15);
        click(add, R.id.tv_city);
        // choose(0) taps 确定 without turning the wheel, so the first city is kept.
        choose(0);
        type(add, R.id.et_num, "3");
        type(add, R.id.et_address, address);
        click(add, R.id.tv_add);
        return add;
    }
}
