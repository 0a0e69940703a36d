/*
 * Builds an EasyToolBar for an Activity with a title and sends taps on its back and more buttons
 * to a single listener. Only a tap on the view with id core_easyBase_back acts: it finishes the
 * Activity.
 */
package com.weldaria.androidcore.helper;

import android.app.Activity;
import android.view.View;

import com.weldaria.androidcore.R;
import com.weldaria.androidcore.ui.EasyToolBar;

public class ToolbarHelper implements View.OnClickListener {
    private EasyToolBar mToolBar, mToolbar;
    private Activity mActivity;

    public static ToolbarHelper newHelper(Activity activity) {
        return new ToolbarHelper(activity);
    }

    public ToolbarHelper(Activity activity) {
        mActivity = activity;
    }

    public EasyToolBar newToolbar(String title) {
        mToolBar = new EasyToolBar(mActivity);
        mToolBar.setTitle(title);
        mToolBar.backBtn.setOnClickListener(this);
        mToolBar.moreBtn.setOnClickListener(this);
        return mToolBar;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps on moreBtn also arrive here but match no branch.
        if (id == R.id.core_easyBase_back){
            mActivity.finish();
        }
    }
}
