/*
 * Robolectric tests of the used-car tab and the detail screen. The tab test saves city code
 * 610100, checks that the first page of five rows is all 西安, scrolls for more, and opens a row's
 * details. Another test recovers from a failed first load by pulling to refresh. The last builds
 * an OldCarInfo from JSON and checks each detail field, and that the phone row shows only when
 * isShowPhone is set.
 */
package com.evvalio.car.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evvalio.car.app.bean.OldCarInfo;
import com.evvalio.car.app.ui.activity.MainActivity;
import com.evvalio.car.app.ui.activity.OldCarDetailsActivity;
import com.evvalio.car.app.ui.fragment.TabOldCarFragment;
import com.google.gson.Gson;
import com.solvanex.zorelib.utils.SPtools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The old tab and the used car details. */
public class OldCarTest extends TabsTestBase {

    @Test
    public void theOldTabListsTheCitysUsedCarsPageByPageAndAnItemOpensItsDetails() {
        MainActivity main = tabs();
        // The city code is saved before the tab is opened, so the tab's first load already uses
        // it.
        SPtools.put(main, "cityCode", "610100");
        RecyclerView cars = open(main, R.id.tv_old, TabOldCarFragment.class).findViewById(R.id.rv_data);
        assertEquals(5, count(cars));
        // Each row's info line must end with the city name, so every listed car belongs to the
        // saved city.
        for (String info : texts(cars, R.id.tv_info)) assertTrue(info, info.endsWith("| 西安"));
        scrollToEnd(cars);
        assertTrue(count(cars) > 5); // 西安 has 7 used cars or more

        click(cars.getChildAt(0));
        Intent details = nextStarted(main);
        assertEquals(OldCarDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the tapped row's OldCarInfo under carBean, together with
        // isShowPhone set to true.
        assertEquals(names(cars).get(0), ((OldCarInfo) details.getSerializableExtra("carBean")).getTitle());
        assertTrue(details.getBooleanExtra("isShowPhone", false));
    }

    @Test
    public void aPullAfterAFailedFirstLoadLoadsTheList() throws Exception {
        MainActivity main = tabs();
        View[] page = new View[1];
        // A one-slot array lets the lambda hand the page view out, since a lambda can only capture
        // effectively final locals.
        serverDown(() -> page[0] = open(main, R.id.tv_old, TabOldCarFragment.class));
        signIn(); // the fresh server knows no user yet
        SwipeRefreshLayout refresh = page[0].findViewById(R.id.refresh);
        pullToRefresh(refresh);
        assertFalse(refresh.isRefreshing());
        assertEquals(5, count(page[0].findViewById(R.id.rv_data)));
    }

    @Test
    public void detailsShowTheCarAndTheSellersPhoneOnlyWhenAsked() {
        // Gson parses leniently here, so unquoted keys and single-quoted strings are accepted in
        // the fixture.
        OldCarInfo car = new Gson().fromJson("{title:'2018款 大众朗逸',pre_sale_price:6.8,model_name:'1.5L 自动',"
                + "car_condition_rating:'A',first_time_card:'2018-05-12',mileage:'6.2',city_name:'西安',"
                + "phone:'13900000001'}", OldCarInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OldCarDetailsActivity.class).putExtra("carBean", car);
        // A copy of the base intent gets isShowPhone true. The original, without the extra, is
        // reused below for the hidden case.
        Activity shown = Robolectric.buildActivity(OldCarDetailsActivity.class,
                new Intent(intent).putExtra("isShowPhone", true)).setup().get();
        // fields and ids are parallel. The price 6.8 must read 6.80万, and the level, date and
        // mileage gain their labels and units.
        String[] fields = {"2018款 大众朗逸", "6.80万", "车型：1.5L 自动", "车况等级：A级", "上牌时间：2018-05-12",
                "行驶里程：6.2万公里", "所在城市：西安", "联系电话：13900000001"};
        int[] ids = {R.id.tv_name, R.id.tv_price, R.id.tv_model, R.id.tv_level, R.id.tv_date, R.id.tv_mileage,
                R.id.tv_city, R.id.tv_phone};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(fields[i], text(shown, ids[i]));
        }
        assertEquals(View.VISIBLE, shown.findViewById(R.id.ll_phone).getVisibility());

        Activity hidden = Robolectric.buildActivity(OldCarDetailsActivity.class, intent).setup().get();
        // Without the extra, isShowPhone is missing and the phone row must be gone.
        assertEquals(View.GONE, hidden.findViewById(R.id.ll_phone).getVisibility());
    }
}
