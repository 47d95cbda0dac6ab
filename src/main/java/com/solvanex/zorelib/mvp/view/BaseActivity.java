/*
 * Base activity that registers itself with ActivityManage, inflates its layout between two
 * subclass hooks, binds views, and offers a reusable loading dialog and toast; onDestroy undoes
 * the registration and the binding.
 */
package com.solvanex.zorelib.mvp.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.solvanex.zorelib.utils.ActivityManage;
import com.solvanex.zorelib.utils.MyToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity 基类: 布局、ButterKnife 绑定、加载框与 toast
 */
public abstract class BaseActivity extends Activity {
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManage.getInstance().addActivity(this);
        // Runs before the layout exists, so it must not touch bound views.
        logicBeforeInitView();
        setContentView(getLayoutId());
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);
        logicAfterInitView();
    }

    public abstract int getLayoutId();

    protected abstract void logicBeforeInitView();

    protected abstract void logicAfterInitView();

    public void loading() {
        // Built once, then reused on later calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    public void dismissLoad() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public void toastShort(String msg) {
        MyToastUtils.getInstance().toastShort(msg);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes, so the dialog's window does not outlive it.
        dismissLoad();
        unbinder.unbind();
        ActivityManage.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
