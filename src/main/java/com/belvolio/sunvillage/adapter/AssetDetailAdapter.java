/*
 * Adapts AssetBean.ResultBean rows to a ListView through EasyAdapter, using the item_asset layout
 * with type, time, number and value columns. onCreateHolder makes an empty Holder and onFindView
 * fills its four views from an inflated row. onSetupView then writes one item's fields into them
 * for each position.
 */
package com.belvolio.sunvillage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldaria.androidcore.ui.listview.EasyAdapter;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.bean.AssetBean;

public class AssetDetailAdapter extends EasyAdapter<AssetBean.ResultBean, AssetDetailAdapter.Holder> {
    public AssetDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_asset;
    }

    @Override
    protected Holder onCreateHolder(View view) {
        return new Holder();
    }

    @Override
    protected void onFindView(View view, Holder aHolder) {
        aHolder.tv_type= (TextView) view.findViewById(R.id.tv_type);
        aHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
        aHolder.tv_number = (TextView) view.findViewById(R.id.tv_number);
        aHolder.tv_money = (TextView) view.findViewById(R.id.tv_money);
    }

    @Override
    protected void onSetupView(Holder aHolder, AssetBean.ResultBean obj, int position) {
        aHolder.tv_type.setText(obj.getType());
        aHolder.tv_time.setText(obj.getTime());
        aHolder.tv_number.setText(obj.getNumber());
        // The money view shows the bean's value.
        aHolder.tv_money.setText(obj.getValue());
    }

    /**
     * Keeps a row's four TextViews so onSetupView does not look them up again.
     */
    class Holder {

        TextView tv_type;

        TextView tv_time;

        TextView tv_number;

        TextView tv_money;
    }
}
