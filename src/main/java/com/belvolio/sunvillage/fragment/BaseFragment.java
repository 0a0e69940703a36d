package com.belvolio.sunvillage.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the tab pages. The title comes from the "title" argument that each create() factory
 * sets, and initView runs on a view whose ButterKnife fields are already bound.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The host Activity, set on attach. Pages use it as the Context for dialogs and navigation.
     */
    protected Activity baseActivity;

    protected String title;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        baseActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
        }
    }

    /**
     * initView runs here, before onViewCreated, so a subclass that overrides onViewCreated and
     * calls super already finds its views set up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        return view;
    }

    public String getTitle() {
        return title;
    }

    protected abstract int getLayoutId();

    public abstract void initView(View rootView, Bundle savedInstanceState);
}
