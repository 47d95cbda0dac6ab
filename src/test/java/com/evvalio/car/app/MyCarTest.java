/*
 * Robolectric tests of the my-cars list and the add and edit car form, built on the CarTestSupport
 * helpers addCar, myCars, rv and row. One test values, edits and adds cars and then switches to
 * the used-car list. The others check what a newly added car shows, that an edit which keeps the
 * brand keeps the MODEL constant, and that an empty address stops the form.
 */
package com.evvalio.car.app;

import android.content.Intent;
import android.view.View;

import com.evvalio.car.app.bean.MyloveCarInfo;
import com.evvalio.car.app.ui.activity.AddMyCarActivity;
import com.evvalio.car.app.ui.activity.AddOldCarActivity;
import com.evvalio.car.app.ui.activity.MyCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My cars, and adding or editing my car. */
public class MyCarTest extends CarTestSupport {

    @Test
    public void myCarsAreValuedEditedAddedAndMyUsedCarsListed() {
        signIn("13900000004");
        addCar("雁塔路1号");
        MyCarActivity my = myCars(new Intent());
        // The price stays hidden until the row's tv_yjpg is clicked. It then must match the
        // pattern, for example 估值 12.34万 with exactly two decimals.
        assertEquals(View.GONE, row(rv(my), 0, R.id.tv_price).getVisibility());
        click(row(rv(my), 0, R.id.tv_yjpg));
        assertEquals(View.VISIBLE, row(rv(my), 0, R.id.tv_price).getVisibility());
        assertTrue(text(row(rv(my), 0, 0), R.id.tv_price).matches("估值 \\d+\\.\\d\\d万"));

        click(row(rv(my), 0, R.id.tv_bianji));
        Intent edit = nextStarted(my);
        assertEquals(AddMyCarActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the whole MyloveCarInfo under the myloveCarInfo key.
        MyloveCarInfo car = (MyloveCarInfo) edit.getSerializableExtra("myloveCarInfo");
        assertEquals(MODEL, car.getModel_name());
        assertEquals("http://carapp.example/img/brand/1.png", car.getLogo_path()); // brand 1 was saved
        // The same tv_add button opens AddMyCarActivity while the own-car list is showing. After
        // tv_old_car switches the list, it opens AddOldCarActivity.
        click(my, R.id.tv_add);
        assertEquals(AddMyCarActivity.class.getName(), nextStarted(my).getComponent().getClassName());

        click(my, R.id.tv_old_car);
        assertEquals("2015款 奥迪A4L 35 TFSI 标准型", text(row(rv(my), 1, 0), R.id.tv_name));
        click(my, R.id.tv_add);
        assertEquals(AddOldCarActivity.class.getName(), nextStarted(my).getComponent().getClassName());
    }

    @Test
    public void aCarAddedWithBrandDateAndCityIsListed() {
        signIn();
        AddMyCarActivity add = addCar("雁塔路1号");
        assertEquals(MODEL, text(add, R.id.tv_brand_chexi));
        assertEquals("2020-01-15", text(add, R.id.tv_time));
        assertEquals("西安", text(add, R.id.tv_city));
        assertEquals("添加成功", lastToast());
        assertTrue(add.isFinishing());
        View item = row(rv(myCars(new Intent())), 0, 0);
        assertEquals(MODEL, text(item, R.id.tv_name));
        // The info line joins the date and the mileage in 万公里, separated by " | ".
        assertEquals("2020-01-15 | 3万公里", text(item, R.id.tv_info));
        assertEquals("雁塔路1号", text(item, R.id.tv_address));
    }

    @Test
    public void editingWithoutRepickingTheBrandKeepsTheModel() {
        signIn();
        addCar("雁塔路1号");
        MyCarActivity my = myCars(new Intent());
        click(row(rv(my), 0, R.id.tv_bianji));
        AddMyCarActivity edit = Robolectric.buildActivity(AddMyCarActivity.class, nextStarted(my)).setup().get();
        assertEquals("西安", text(edit, R.id.tv_city));
        // Only the mileage is changed and the brand is not picked again. The list must still hold
        // one car, with the same model, now at 5万公里.
        type(edit, R.id.et_num, "5");
        click(edit, R.id.tv_add);
        assertTrue(edit.isFinishing());

        my = myCars(new Intent());
        assertEquals(1, rv(my).getAdapter().getItemCount());
        assertEquals(MODEL, text(row(rv(my), 0, 0), R.id.tv_name));
        assertEquals("2020-01-15 | 5万公里", text(row(rv(my), 0, 0), R.id.tv_info));
    }

    @Test
    public void anEmptyFieldIsRefusedBeforeAnyRequest() {
        signIn();
        // addCar with an empty address leaves one field blank. The form shows the toast and stays
        // open, and the list shows its empty view.
        AddMyCarActivity add = addCar("");
        assertEquals("请完善车辆信息", lastToast());
        assertFalse(add.isFinishing());
        assertEquals(View.VISIBLE, myCars(new Intent()).findViewById(R.id.tv_empty).getVisibility());
    }
}
