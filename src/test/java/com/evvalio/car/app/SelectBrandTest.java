package com.evvalio.car.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evvalio.car.app.bean.CarBrandInfo;
import com.evvalio.car.app.bean.CheXingInfo;
import com.evvalio.car.app.ui.activity.SelectBrandActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15 choose brand. */
public class SelectBrandTest extends AppTestBase {

    /** The text of row i of the activity's rv_data (after idle). */
    static String row(Activity activity, int i) {
        RecyclerView rv = activity.findViewById(R.id.rv_data);
        return ((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    /** Opens the brand screen with this intent, clicks the given rows in turn; returns the screen. */
    static SelectBrandActivity pick(Intent intent, int... rows) {
        SelectBrandActivity a = Robolectric.buildActivity(SelectBrandActivity.class, intent).setup().get();
        idle();
        for (int i : rows) tap(a, i);
        return a;
    }

    /** Clicks row i of the activity's rv_data. */
    static void tap(Activity activity, int i) {
        click(((RecyclerView) activity.findViewById(R.id.rv_data)).findViewHolderForAdapterPosition(i).itemView);
    }

    private static Intent type(String type) {
        return new Intent().putExtra("type", type);
    }

    @Test
    public void forTheTabAllBrandsOrABrandGoesBack() {
        signIn();
        SelectBrandActivity a = pick(type("tab"));
        assertEquals("全部品牌", row(a, 0));
        assertEquals("A    奥迪", row(a, 1));
        assertEquals("B    本田", row(a, 3));
        tap(a, 0);
        assertEquals(10000, shadowOf(a).getResultCode());
        CarBrandInfo all = (CarBrandInfo) shadowOf(a).getResultIntent().getSerializableExtra("bean");
        assertEquals(0, all.getId());
        assertTrue(a.isFinishing());
    }

    @Test
    public void forAddingACarBrandThenFamilyThenModelGoesBack() {
        signIn();
        SelectBrandActivity a = pick(type("addMyCar"), 1);
        assertEquals("选择车系", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("宝马3系", row(a, 0));
        assertEquals("宝马X3", row(a, 1));
        tap(a, 1);
        assertEquals("选择车型", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2022款 xDrive25i 豪华套装", row(a, 1));
        tap(a, 1);

        assertEquals(10000, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        CheXingInfo.ResultBean model = (CheXingInfo.ResultBean) result.getSerializableExtra("bean");
        assertEquals("2022款 xDrive25i 豪华套装", model.getSalesdesc());
        assertEquals("202", model.getFamilyid());
        assertEquals(2, result.getIntExtra("brand_id", 0));
        assertTrue(a.isFinishing());
    }
}
