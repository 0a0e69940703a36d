/*
 * Builds a header bar by inflating a fixed layout in every constructor. The back button, more
 * button, title and time view are public fields that callers configure directly, and the setters
 * only normalise the title or hide a button.
 */
package com.weldaria.androidcore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldaria.androidcore.R;
import com.weldaria.androidcore.ui.loadview.EasyImageView;

public class EasyToolBar extends RelativeLayout {


    public EasyImageView backBtn;
    public EasyImageView moreBtn;
    public EasyTextView titleTv;
    public TextView chooseTime;

    public EasyToolBar(Context context) {
        super(context);
        init(context);
    }

    public EasyToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EasyToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot true, the returned view is this layout itself, so the lookups search
        // the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.core_view_easybase_header, this, true);
        backBtn = (EasyImageView) view.findViewById(R.id.core_easyBase_back);
        moreBtn = (EasyImageView) view.findViewById(R.id.core_easyBase_more);
        titleTv = (EasyTextView) view.findViewById(R.id.core_easyBase_title);
        chooseTime = (TextView) view.findViewById(R.id.core_easyBase_chooseTime);

    }


    public void setTitle(String txt) {
        // Null is treated as empty and surrounding whitespace is trimmed, so "  Home " is shown as
        // "Home".
        if (txt == null) txt = "";
        titleTv.setText(txt.trim());
    }

    public void setBackVisibility(boolean b){
        // Passing true leaves the button as it is, so it does not show a button that an earlier
        // false hid.
        if(!b)backBtn.setVisibility(GONE);
    }

    public void setLoadmoreVisibility(boolean b){
        if(!b)moreBtn.setVisibility(GONE);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        backBtn.setOnClickListener(listener);
    }
}
