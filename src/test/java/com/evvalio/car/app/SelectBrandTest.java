/*
 * Robolectric tests of SelectBrandActivity, whose lists depend on the type extra. With tab, it
 * shows an all-brands row followed by letter-prefixed brands, and returns the tapped brand. With
 * addMyCar, it moves from families to models and returns the model with its brand id. In both
 * cases the activity finishes with result code 10000.
 */
package com.evvalio.car.app;

import android.app.Activity;
import android.content.Intent;

import com.evvalio.car.app.bean.CarBrandInfo;
import com.evvalio.car.app.bean.CheXingInfo;
import com.evvalio.car.app.ui.activity.SelectBrandActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing a brand. */
public class SelectBrandTest extends CarTestSupport {

    /** The text of row i of the activity's rv_data. */
    private static String rowText(Activity activity, int i) {
        return text(row(rv(activity), i, 0), R.id.tv_name);
    }

    /** Clicks row i of the activity's rv_data. */
    private static void tap(Activity activity, int i) {
        click(row(rv(activity), i, 0));
    }

    /**
     * Builds the start intent for pick, with the mode in the type extra.
     */
    private static Intent type(String type) {
        return new Intent().putExtra("type", type);
    }

    @Test
    public void forTheTabAllBrandsOrABrandGoesBack() {
        signIn();
        // Row 0 is the all-brands row. Brand rows show the initial letter, four spaces, then the
        // name.
        SelectBrandActivity a = pick(type("tab"));
        assertEquals("全部品牌", rowText(a, 0));
        assertEquals("A    奥迪", rowText(a, 1));
        assertEquals("B    本田", rowText(a, 3));
        tap(a, 0);
        assertEquals(10000, shadowOf(a).getResultCode());
        CarBrandInfo all = (CarBrandInfo) shadowOf(a).getResultIntent().getSerializableExtra("bean");
        // Tapping the all-brands row returns a CarBrandInfo with id 0.
        assertEquals(0, all.getId());
        assertTrue(a.isFinishing());
    }

    @Test
    public void forAddingACarBrandThenFamilyThenModelGoesBack() {
        signIn();
        // With the extra index 1, the screen is already showing the family list titled 选择车系 when
        // the checks start.
        SelectBrandActivity a = pick(type("addMyCar"), 1);
        assertEquals("选择车系", text(a, R.id.tv_title));
        assertEquals("宝马3系", rowText(a, 0));
        assertEquals("宝马X3", rowText(a, 1));
        tap(a, 1);
        assertEquals("选择车型", text(a, R.id.tv_title));
        assertEquals("2022款 xDrive25i 豪华套装", rowText(a, 1));
        tap(a, 1);

        assertEquals(10000, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        CheXingInfo.ResultBean model = (CheXingInfo.ResultBean) result.getSerializableExtra("bean");
        assertEquals("2022款 xDrive25i 豪华套装", model.getSalesdesc());
        assertEquals("202", model.getFamilyid());
        // The brand id, 2 here, comes back as its own int extra beside the model bean.
        assertEquals(2, result.getIntExtra("brand_id", 0));
        assertTrue(a.isFinishing());
    }
}
