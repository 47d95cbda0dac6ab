/*
 * Hosts five tab pages in the single container fl_page and switches between them with one fragment
 * transaction per switch. Each page is created the first time its tab is chosen and kept in a
 * field, so later switches only hide and show existing instances. The fragmentManager field is set
 * in logicBeforeInitView, and logicAfterInitView and onViewClicked both depend on it.
 * goChangeFragment gives other code a way to open the change tab and pass it list filters.
 */
package com.evvalio.car.app.ui.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.car.app.R;
import com.evvalio.car.app.ui.fragment.TabChangeFragment;
import com.evvalio.car.app.ui.fragment.TabFindFragment;
import com.evvalio.car.app.ui.fragment.TabHomeFragment;
import com.evvalio.car.app.ui.fragment.TabMyFragment;
import com.evvalio.car.app.ui.fragment.TabOldCarFragment;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.WindowUtils;

/**
 * @Title: MainActivity.java
 * @Description: 主框架
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_old)
    TextView tvOld;
    @BindView(R.id.tv_my)
    TextView tvMy;

    /**
     * Each page stays null until its tab is first chosen. Null means the page has not yet been
     * added to fl_page, so onViewClicked adds it; otherwise it is only shown.
     */
    private TabHomeFragment mTabHomeFragment;
    private TabFindFragment mTabFindFragment;
    private TabChangeFragment mTabChangeFragment;
    private TabOldCarFragment mTabOldCarFragment;
    private TabMyFragment mTabMyFragment;
    /**
     * Assigned only in logicBeforeInitView; any transaction started before then would fail on
     * null.
     */
    private FragmentManager fragmentManager;

    /**
     * logicAfterInitView adds the tab pages anew, so the pages saved with the old state are not
     * restored beside them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }

    @Override
    protected void logicBeforeInitView() {
        fragmentManager = getFragmentManager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void logicAfterInitView() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The change page is added up front. The onViewClicked(tvHome) that follows treats it like
        // any other created page: it hides it and adds home, so home is the page that ends up
        // visible.
        mTabChangeFragment = new TabChangeFragment();
        transaction.add(R.id.fl_page, mTabChangeFragment);
        // Commits even after state has been saved, without throwing; in that case the transaction
        // is not kept in the saved state.
        transaction.commitAllowingStateLoss();
        onViewClicked(tvHome);
    }

    /**
     * The empty body means this persistable-bundle variant of saving state does nothing.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }


    /**
     * initTabFragment first queues a hide for every created page, then the chosen page is added or
     * shown. For example, the first tap on find after start hides home and change and adds find,
     * leaving one visible page.
     */
    @OnClick({R.id.tv_home, R.id.tv_find, R.id.tv_change, R.id.tv_old, R.id.tv_my})
    public void onViewClicked(View view) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        initTabFragment(transaction);
        // The status bar is reset to white on every switch, so leaving the my tab drops its yellow
        // colour.
        WindowUtils.setImmersion(this, R.color.white);
        switch (view.getId()) {
            case R.id.tv_home:
                if (null == mTabHomeFragment) {
                    mTabHomeFragment = new TabHomeFragment();
                    transaction.add(R.id.fl_page, mTabHomeFragment);
                } else {
                    transaction.show(mTabHomeFragment);
                }
                initTabView(tvHome);
                break;
            case R.id.tv_find:
                if (null == mTabFindFragment) {
                    mTabFindFragment = new TabFindFragment();
                    transaction.add(R.id.fl_page, mTabFindFragment);
                } else {
                    transaction.show(mTabFindFragment);
                }
                initTabView(tvFind);
                break;
            case R.id.tv_change:
                if (null == mTabChangeFragment) {
                    mTabChangeFragment = new TabChangeFragment();
                    transaction.add(R.id.fl_page, mTabChangeFragment);
                } else {
                    transaction.show(mTabChangeFragment);
                }
                initTabView(tvChange);
                break;
            case R.id.tv_old:
                if (null == mTabOldCarFragment) {
                    mTabOldCarFragment = new TabOldCarFragment();
                    transaction.add(R.id.fl_page, mTabOldCarFragment);
                } else {
                    transaction.show(mTabOldCarFragment);
                }
                initTabView(tvOld);
                break;
            case R.id.tv_my:
                // This runs after the white call above, so only this tab gets the yellow bar.
                WindowUtils.setImmersion(this, R.color.main_yellow);
                if (null == mTabMyFragment) {
                    mTabMyFragment = new TabMyFragment();
                    transaction.add(R.id.fl_page, mTabMyFragment);
                } else {
                    transaction.show(mTabMyFragment);
                }
                initTabView(tvMy);
                break;

        }
        // All hides, adds and shows are applied together, so no frame shows two pages at once.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Clears the selected state on all five labels and then selects only the given one, so exactly
     * one label appears active.
     */
    private void initTabView(TextView tv) {
        tvHome.setSelected(false);
        tvFind.setSelected(false);
        tvChange.setSelected(false);
        tvOld.setSelected(false);
        tvMy.setSelected(false);
        tv.setSelected(true);
    }

    /**
     * Hides only pages already created. The page about to be shown is hidden here too, but the
     * show queued after it in the same transaction wins because operations apply in order.
     */
    private void initTabFragment(FragmentTransaction transaction) {
        if (null != mTabHomeFragment)
            transaction.hide(mTabHomeFragment);
        if (null != mTabFindFragment)
            transaction.hide(mTabFindFragment);
        if (null != mTabChangeFragment)
            transaction.hide(mTabChangeFragment);
        if (null != mTabOldCarFragment)
            transaction.hide(mTabOldCarFragment);
        if (null != mTabMyFragment)
            transaction.hide(mTabMyFragment);
    }

    /**
     * 切换到  二手车置换 并显示指定二手车品牌
     *
     * @param categoryId   车辆分类id, 0 不改变
     * @param brandId      品牌id, 0 不改变
     * @param brandName    品牌名称
     * @param priceBetween 价格区间, "0" 不改变
     */
    public void goChangeFragment(int categoryId, int brandId, String brandName, String priceBetween) {
        // Switching first guarantees mTabChangeFragment is non-null; logicAfterInitView already
        // created it, so it is shown rather than added. The commit is scheduled, not run at once,
        // so showCarList reaches the fragment before the show takes effect.
        onViewClicked(tvChange);
        mTabChangeFragment.showCarList(categoryId, brandId, brandName, priceBetween);
    }
}
