/*
 * Binds menu entries into a draggable RecyclerView adapter, drawing both the icon and the name
 * with a font loaded from the app's assets, and sizes every item to a third of the list's height.
 */
package com.belvolio.sunvillage.adapter;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.bean.Menu;

import java.util.List;

public class MenuAdapter extends BaseItemDraggableAdapter<Menu, BaseViewHolder> {

    public MenuAdapter() {
        this(R.layout.item_menu, null);
    }

    public MenuAdapter(List<Menu> data) {
        this(R.layout.item_menu, data);
    }

    public MenuAdapter(int layoutResId, List<Menu> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Menu item) {
        Typeface iconfont = Typeface.createFromAsset(Utils.getContext().getAssets(), "iconfont/iconfont.ttf");
        TextView img = (TextView) helper.getView(R.id.img);
        TextView name = (TextView) helper.getView(R.id.name);
        img.setTypeface(iconfont);
        name.setTypeface(iconfont);
        img.setText(item.getImg());
        name.setText(item.getName());

        // Integer division of the list height minus 4 pixels by three, e.g. a height of 604 gives
        // 200; before layout the height is 0 and the result is -1.
        int height = (getRecyclerView().getHeight() - 4) / 3;
        ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
        lp.height = height;
        helper.itemView.setLayoutParams(lp);
    }

}
