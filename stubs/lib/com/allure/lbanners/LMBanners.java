/*
 * Stand-in for the LMBanners image banner view (no registry here serves it), written from
 * CarDetailsActivity: a ViewPager with one page per item built by the adapter, auto-play that
 * turns the pages every "durtion" ms while the view is attached, and a row of indicator dots.
 */
package com.allure.lbanners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allure.lbanners.adapter.LBaseAdapter;
import com.allure.lbanners.transformer.TransitionEffect;

import java.util.List;

public class LMBanners extends FrameLayout {
    private final ViewPager mPager;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCount;
    private boolean mAutoPlay;
    private boolean mCanLoop;
    private int mDurtion = 3000;
    private int mSelectRes;
    private int mUnSelectRes;

    //自动翻页: 到最后一页时, 可循环则回到第一页, 否则停下
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            int next = mPager.getCurrentItem() + 1;
            if (next >= mCount) {
                if (!mCanLoop) return;
                next = 0;
            }
            mPager.setCurrentItem(next);
            mHandler.postDelayed(this, mDurtion);
        }
    };

    public LMBanners(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setVisibility(GONE);
        addView(mIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots();
            }
        });
    }

    public <T> void setAdapter(final LBaseAdapter<T> adapter, final List<T> list) {
        mCount = list.size();
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = adapter.getView(LMBanners.this, getContext(), position, list.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        updateDots();
        play();
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        play();
    }

    public void setDurtion(int durtion) {
        mDurtion = durtion;
        play();
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    /** This stand-in scrolls horizontally only, with the pager's own transition and speed. */
    public void setVertical(boolean vertical) {
    }

    /**
     * The effect is ignored here and pages keep the pager's plain slide, whereas the library
     * applies the chosen effect to its page turns.
     */
    public void setHoriZontalTransitionEffect(TransitionEffect effect) {
    }

    /**
     * This is ignored here, so page turns keep the pager's own scroll speed; the library uses the
     * given duration instead.
     */
    public void setScrollDurtion(int scrollDurtion) {
    }

    public void setSelectIndicatorRes(int res) {
        mSelectRes = res;
        updateDots();
    }

    public void setUnSelectUnIndicatorRes(int res) {
        mUnSelectRes = res;
        updateDots();
    }

    public void showIndicatorLayout() {
        mIndicator.setVisibility(VISIBLE);
        updateDots();
    }

    public void setIndicatorPosition(IndicaTorPosition position) {
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.bottomMargin = dp(8);
        mIndicator.setLayoutParams(lp);
    }

    //圆点: 当前页用选中图片
    private void updateDots() {
        mIndicator.removeAllViews();
        for (int i = 0; i < mCount; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(i == mPager.getCurrentItem() ? mSelectRes : mUnSelectRes);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(dp(3), 0, dp(3), 0);
            mIndicator.addView(dot, lp);
        }
    }

    private void play() {
        mHandler.removeCallbacks(mTurn);
        if (mAutoPlay && mCount > 1 && isAttachedToWindow()) {
            mHandler.postDelayed(mTurn, mDurtion);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    public enum IndicaTorPosition {
        BOTTOM_MID
    }
}
