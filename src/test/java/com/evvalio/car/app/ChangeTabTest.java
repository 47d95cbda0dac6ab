/*
 * Exercises MainActivity's change tab against the test server: switching categories and opening a
 * car, filtering by price band and brand, paging five cars at a time with pull to refresh, and
 * recovering by a pull after the first load failed.
 */
package com.evvalio.car.app;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evvalio.car.app.bean.CarBrandInfo;
import com.evvalio.car.app.bean.CarInfo;
import com.evvalio.car.app.ui.activity.CarDetailsActivity;
import com.evvalio.car.app.ui.activity.MainActivity;
import com.evvalio.car.app.ui.activity.SelectBrandActivity;
import com.evvalio.car.app.ui.fragment.TabChangeFragment;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The change tab (no city saved: the cars of every city). */
public class ChangeTabTest extends TabsTestBase {

    @Test
    @Config(qualifiers = "h1000dp") // room for every SUV
    public void theChosenCategorysCarsAreListedAndAnItemOpensItsDetails() {
        MainActivity main = tabs();
        View page = open(main, R.id.tv_change, TabChangeFragment.class);
        RecyclerView categories = page.findViewById(R.id.rv_category);
        RecyclerView cars = page.findViewById(R.id.rv_data);
        // Before any tap, the first category's cars are listed, with 吉利帝豪 first.
        assertEquals(Arrays.asList("轿车", "SUV", "MPV", "新能源"), names(categories));
        assertEquals("吉利帝豪 2023款 1.5L 手动精英型", names(cars).get(0));

        click(categories.getChildAt(1));
        assertTrue(categories.getChildAt(1).findViewById(R.id.tv_name).isSelected());
        assertEquals(Arrays.asList("大众途观L 2023款 330TSI 智享版", "吉利缤越 2023款 1.5T 尊贵型",
                "宝马X3 2023款 xDrive30i 领先型", "奥迪Q5L 2023款 40 TFSI 时尚动感型"), names(cars));

        // The tall screen keeps all four SUV rows laid out, so getChildAt(1) is the second car,
        // 吉利缤越.
        click(cars.getChildAt(1));
        Intent details = nextStarted(main);
        assertEquals(CarDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the whole car as the serializable carInfo extra.
        assertEquals("吉利缤越 2023款 1.5T 尊贵型", ((CarInfo) details.getSerializableExtra("carInfo")).getName());
    }

    @Test
    public void thePriceBandAndTheBrandFilterTheList() {
        MainActivity main = tabs();
        View page = open(main, R.id.tv_change, TabChangeFragment.class);
        RecyclerView cars = page.findViewById(R.id.rv_data);
        TextView price = page.findViewById(R.id.tv_price);
        TextView brand = page.findViewById(R.id.tv_brand);
        scrollToEnd(cars); // page 2 loaded: a new filter starts again at page 1
        // Eight cars are loaded across two pages before the price filter is applied.
        assertEquals(8, count(cars));
        click(price);
        // The popup's tv_5_10 sets the 5~10万 band, after which the list holds only the two cars
        // priced inside it.
        click(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_5_10));
        assertEquals("5~10万", price.getText().toString());
        assertEquals(Arrays.asList("7.28万", "9.89万"), texts(cars, R.id.tv_price));

        click(brand);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectBrandActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("tab", pick.intent.getStringExtra("type"));
        // The brand screen is opened for result with request code 10086 and type tab; its answer
        // comes back as result code 10000 with the brand in the bean extra.
        assertEquals(10086, pick.requestCode);
        shadowOf(main).receiveResult(pick.intent, 10000, brand("{id:4,brand_name:'大众'}"));
        idle();
        assertEquals("大众", brand.getText().toString());
        assertEquals(Collections.singletonList("大众朗逸 2023款 1.5L 自动舒适版"), names(cars));

        // Brand id 0 clears the brand: the label returns to 品牌 and the list is back to the two
        // 5~10万 cars, so the price band stays.
        click(brand);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, 10000,
                brand("{id:0,brand_name:'全部'}"));
        idle();
        assertEquals("品牌", brand.getText().toString());
        assertEquals(2, count(cars));
    }

    @Test
    public void theListFetchesTheNextPageAtItsEndAndStopsAtTheLastPage() throws Exception {
        MainActivity main = tabs();
        View page = open(main, R.id.tv_change, TabChangeFragment.class);
        RecyclerView cars = page.findViewById(R.id.rv_data);
        assertEquals(5, count(cars)); // 轿车: 8 cars, 5 a page
        scrollToEnd(cars);
        // 5 then 8: the second page adds the remaining 3.
        assertEquals(8, count(cars));
        SwipeRefreshLayout refresh = page.findViewById(R.id.refresh);
        pullToRefresh(refresh); // back to the first page
        assertFalse(refresh.isRefreshing());
        // After the pull the list holds only the first page again, and scrolling fetches page 2
        // again.
        assertEquals(5, count(cars));
        scrollToEnd(cars);
        assertEquals(8, count(cars));
        serverDown(() -> {
            scrollToEnd(cars); // at the last page: a request would fail and show the error
            assertEquals(View.GONE, page.findViewById(R.id.ll_error).getVisibility());
        });
        // Still 8 after the server is back, so nothing was appended or cleared.
        assertEquals(8, count(cars));
    }

    @Test
    public void aPullAfterAFailedFirstLoadLoadsTheList() throws Exception {
        signIn();
        // An array cell lets the lambda assign the activity.
        MainActivity[] main = new MainActivity[1];
        serverDown(() -> { // the change page loads with the tabs
            main[0] = Robolectric.setupActivity(MainActivity.class);
            idle();
        });
        signIn(); // the fresh server knows no user yet
        View page = open(main[0], R.id.tv_change, TabChangeFragment.class);
        SwipeRefreshLayout refresh = page.findViewById(R.id.refresh);
        // The pull retries the load that failed while the server was down.
        pullToRefresh(refresh);
        assertFalse(refresh.isRefreshing());
        assertTrue(count(page.findViewById(R.id.rv_data)) > 0);
    }

    /**
     * Gson's fromJson reads leniently, so the unquoted names and single quotes in these literals
     * parse.
     */
    private static Intent brand(String json) {
        return new Intent().putExtra("bean", new Gson().fromJson(json, CarBrandInfo.class));
    }
}
