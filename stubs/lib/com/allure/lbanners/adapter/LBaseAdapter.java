/*
 * Stand-in for the LMBanners library's page adapter (no registry here serves it): builds the view
 * of one banner page from its item.
 */
package com.allure.lbanners.adapter;

import android.content.Context;
import android.view.View;

import com.allure.lbanners.LMBanners;

public interface LBaseAdapter<T> {
    View getView(LMBanners banners, Context context, int position, T data);
}
