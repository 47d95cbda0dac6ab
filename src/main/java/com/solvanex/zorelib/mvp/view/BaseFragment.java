/*
 * Base fragment that builds its root view from setView between two subclass hooks and binds it; it
 * offers a loading dialog and toast, and unbinds and dismisses the dialog when the view is
 * destroyed.
 */
package com.solvanex.zorelib.mvp.view;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvanex.zorelib.utils.MyToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类: 布局、ButterKnife 绑定、加载框与 toast
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        logicBeforInitView();
        View view = setView();
        // Views are looked up under the returned root.
        unbinder = ButterKnife.bind(this, view);
        logicAfterInitView();
        return view;
    }

    protected abstract void logicBeforInitView();

    protected abstract View setView();

    protected abstract void logicAfterInitView();

    public void loading() {
        if (progressDialog == null) {
            // Needs an attached fragment, since the dialog is built on getActivity().
            progressDialog = new ProgressDialog(getActivity());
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

    @Override
    public void onDestroyView() {
        dismissLoad();
        // Unbinding here, not in onDestroy, matches the view's life; onCreateView binds again for
        // a new view.
        unbinder.unbind();
        super.onDestroyView();
    }
}
