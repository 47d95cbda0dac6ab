/*
 * Robolectric tests of MainActivity's bottom tabs and the home tab, using the TabsTestBase
 * helpers. They check that clicking a label selects only that label, shows only its fragment and
 * sets the status bar colour. They check that recreating the activity leaves only home visible,
 * and that picking a city saves its code in SPtools and reloads home's brand list. They also check
 * that a home brand switches to the change tab, filtered by that brand.
 */
package com.evvalio.car.app;

import android.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evvalio.car.app.ui.activity.MainActivity;
import com.evvalio.car.app.ui.fragment.TabChangeFragment;
import com.evvalio.car.app.ui.fragment.TabFindFragment;
import com.evvalio.car.app.ui.fragment.TabHomeFragment;
import com.evvalio.car.app.ui.fragment.TabMyFragment;
import com.evvalio.car.app.ui.fragment.TabOldCarFragment;
import com.solvanex.zorelib.utils.SPtools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The tabs and the home tab. */
public class MainTabsTest extends TabsTestBase {

    @Test
    public void eachTabShowsItsPageWithOneLabelSelectedAndAYellowStatusBarOnMy() {
        MainActivity main = tabs();
        // The two arrays are parallel: labels[i] must show pages[i]. Home comes last, so it too is
        // clicked while another tab is showing.
        int[] labels = {R.id.tv_find, R.id.tv_change, R.id.tv_old, R.id.tv_my, R.id.tv_home};
        Class<?>[] pages = {TabFindFragment.class, TabChangeFragment.class, TabOldCarFragment.class,
                TabMyFragment.class, TabHomeFragment.class};
        for (int i = 0; i < labels.length; i++) {
            click(main, labels[i]);
            // Exactly one label is selected after each click: the one just clicked.
            for (int label : labels) assertEquals(label == labels[i], main.findViewById(label).isSelected());
            for (Fragment page : main.getFragmentManager().getFragments()) {
                // Each fragment the manager holds must be visible exactly when it is the clicked
                // label's page.
                assertEquals(pages[i].isInstance(page), page.isVisible());
            }
            // Only the my tab expects main_yellow; every other tab expects white.
            int colour = labels[i] == R.id.tv_my ? R.color.main_yellow : R.color.white;
            assertEquals(main.getColor(colour), main.getWindow().getStatusBarColor());
        }
    }

    @Test
    public void aRecreatedMainShowsOnlyTheHomePage() {
        signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get(), R.id.tv_find);
        // recreate tears the activity down and restores its fragments from saved state. idle then
        // lets the restored transactions run before the checks.
        MainActivity main = controller.recreate().get();
        idle();
        int pages = 0;
        for (Fragment page : main.getFragmentManager().getFragments()) {
            // Only fragments in fl_page are counted, but the visibility check applies to every
            // fragment. Find, which was showing before the recreate, must now be hidden too.
            if (page.getId() == R.id.fl_page) pages++;
            assertEquals(page instanceof TabHomeFragment, page.isVisible());
        }
        assertEquals(2, pages); // home, and change added up front
    }

    @Test
    public void homeShowsTheSavedCityAndThePickedCityIsSavedAndLoaded() {
        MainActivity main = tabs();
        View home = fragment(main, TabHomeFragment.class).getView();
        TextView city = home.findViewById(R.id.tv_city);
        RecyclerView brands = home.findViewById(R.id.rv_brand);
        assertEquals("西安", city.getText().toString());
        assertEquals(6, names(brands).size());

        click(city);
        choose(1); // the wheel one city on: 北京

        // The pick is stored under cityCode, as 110100 for the chosen city. The brand list is then
        // reloaded for it, dropping from six brands to three.
        assertEquals("110100", SPtools.getString(main, "cityCode", ""));
        assertEquals("北京", city.getText().toString());
        assertEquals(Arrays.asList("宝马", "本田", "丰田"), names(brands));
    }

    @Test
    public void aBrandOnHomeOpensTheChangeTabFilteredByIt() {
        MainActivity main = tabs();
        RecyclerView brands = fragment(main, TabHomeFragment.class).getView().findViewById(R.id.rv_brand);
        // The brand row is found by its name rather than a fixed position, so the order of home's
        // brand list can change without breaking the click.
        click(brands.getChildAt(names(brands).indexOf("大众")));

        assertTrue(main.findViewById(R.id.tv_change).isSelected());
        TabChangeFragment change = fragment(main, TabChangeFragment.class);
        assertTrue(change.isVisible());
        assertEquals("大众", text(change.getView(), R.id.tv_brand));
        assertEquals(Collections.singletonList("大众朗逸 2023款 1.5L 自动舒适版"),
                names(change.getView().findViewById(R.id.rv_data)));
    }
}
