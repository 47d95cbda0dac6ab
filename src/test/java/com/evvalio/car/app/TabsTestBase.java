package com.evvalio.car.app;

import android.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evvalio.car.app.ui.activity.MainActivity;
import com.evvalio.car.server.StubServer;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the tab tests: the tabs of a signed-in user, a list's shown rows, the server down. */
public abstract class TabsTestBase extends AppTestBase {

    protected static MainActivity tabs() {
        // Signs in before the activity starts, so MainActivity is created for a signed-in user.
        signIn();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        return main;
    }

    /** Clicks a tab label; returns the view of that tab's page. */
    protected static View open(MainActivity main, int label, Class<? extends Fragment> page) {
        click(main, label);
        return fragment(main, page).getView();
    }

    /** The text of view id in each row that the list shows. */
    protected static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Counts only the laid-out children, so rows scrolled off screen are left out. count()
        // gives every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    protected static List<String> names(RecyclerView list) {
        return texts(list, R.id.tv_name);
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    protected static void scrollToEnd(RecyclerView list) {
        // Scrolls to the last adapter position: with 12 items, that is position 11.
        list.scrollToPosition(count(list) - 1);
        idle();
    }

    /** Pulls to refresh: calls the layout's refresh listener, as its spinner animation would at its
     * end (Robolectric never ends that animation). */
    protected static void pullToRefresh(SwipeRefreshLayout refresh) throws Exception {
        // The listener is a private field of the support SwipeRefreshLayout. If no listener was
        // set, the onRefresh call below throws.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        idle();
    }

    /** Runs the steps with the server down; a fresh server then starts on the same port. */
    protected static void serverDown(Runnable steps) {
        int port = server.getPort();
        server.stop();
        try {
            steps.run();
        } finally {
            // The server restarts even when the steps throw, and on the old port so the app still
            // reaches it. The new server knows no signed-in user, so a later request that needs a
            // user gets code 401.
            server = StubServer.start(port);
        }
    }
}
