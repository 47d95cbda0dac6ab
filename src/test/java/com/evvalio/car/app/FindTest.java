/*
 * Robolectric tests drive the find, old and change tabs of MainActivity through the TabsTestBase
 * helpers. The first test loads the find list, refreshes it, and follows one article into
 * WebViewActivity. The second takes the server down while the three tabs load, signs in on the
 * fresh server, and checks that each tab's retry label swaps its error panel back for the list.
 */
package com.evvalio.car.app;

import android.app.Fragment;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.evvalio.car.app.ui.activity.MainActivity;
import com.evvalio.car.app.ui.activity.WebViewActivity;
import com.evvalio.car.app.ui.fragment.TabChangeFragment;
import com.evvalio.car.app.ui.fragment.TabFindFragment;
import com.evvalio.car.app.ui.fragment.TabOldCarFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The find tab, and the error with retry of the find, old and change lists. */
public class FindTest extends TabsTestBase {

    @Test
    public void findListsTheArticlesAndAnItemOpensItsPage() throws Exception {
        MainActivity main = tabs();
        View tab = open(main, R.id.tv_find, TabFindFragment.class);
        RecyclerView list = tab.findViewById(R.id.rv_data);
        assertEquals(4, count(list));
        // The row count is checked both before and after the pull. A refresh that appended rows
        // instead of replacing them would show 8 here, not 4.
        SwipeRefreshLayout refresh = tab.findViewById(R.id.refresh);
        pullToRefresh(refresh);
        assertFalse(refresh.isRefreshing()); // the answer stopped the spinner
        assertEquals(4, count(list));
        assertEquals("二手车车况等级怎么看", names(list).get(1));

        // Row 1 is the second article. Its intent carries id 2, so the detail URL checked below
        // ends in /find/detail/2.
        click(list.getChildAt(1));
        Intent page = nextStarted(main);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(2, page.getIntExtra("id", 0));
        // The started intent is replayed into a real WebViewActivity so that its title and the URL
        // its WebView loaded can be read back.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("发现详情", text(web, R.id.tv_title));
        assertEquals("https://carapp.example/find/detail/2",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aNetworkFailureShowsTheErrorAndRetryReloadsTheList() {
        MainActivity main = tabs();
        RecyclerView categories = open(main, R.id.tv_change, TabChangeFragment.class).findViewById(R.id.rv_category);
        // Inside serverDown, three loads fail: the change tab's category click and the first
        // opening of the old and find tabs. Each of the three fragments is left in its error
        // state, and only the toast from the last failure is checked.
        serverDown(() -> {
            click(categories.getChildAt(1));
            open(main, R.id.tv_old, TabOldCarFragment.class);
            open(main, R.id.tv_find, TabFindFragment.class);
            assertEquals("网络连接失败，请稍后重试", lastToast());
        });
        signIn(); // the fresh server knows no user yet
        // For each tab, the error panel must be visible and the list gone before the retry click,
        // and the other way round after it.
        for (Class<? extends Fragment> tab : Arrays.asList(TabFindFragment.class, TabOldCarFragment.class,
                TabChangeFragment.class)) {
            View page = fragment(main, tab).getView();
            assertEquals(View.VISIBLE, page.findViewById(R.id.ll_error).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.rv_data).getVisibility());
            click(page.findViewById(R.id.tv_refresh));
            assertEquals(View.GONE, page.findViewById(R.id.ll_error).getVisibility());
            assertEquals(View.VISIBLE, page.findViewById(R.id.rv_data).getVisibility());
        }
    }
}
