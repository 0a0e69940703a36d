/*
 * Base fragment that fixes the order of three subclass hooks. layoutId inflates and returns the
 * root view, which is kept in view, and findView runs right after it inside onCreateView. init
 * waits for onActivityCreated, once the host activity has finished its own creation.
 */
package com.belvolio.sunvillage.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public abstract class BaseFragment extends Fragment {
    protected View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = layoutId(inflater);
        findView();
        return view;
    }

    protected abstract View layoutId(LayoutInflater inflater);
    protected abstract void findView();
    protected abstract void init();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    protected void showToast(String string){
        Toast.makeText(getContext(), string ,Toast.LENGTH_SHORT).show();
    }
}
