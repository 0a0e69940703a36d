/*
 * Lists villagers with avatar text, name and mobile number. Each row has a call button that phones
 * that villager's number.
 */
package com.belvolio.sunvillage.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.adapter.base.CommonAdapter;
import com.belvolio.sunvillage.adapter.base.ViewHolder;
import com.belvolio.sunvillage.beans.Villager;

import java.util.List;

public class VillageAdapter extends CommonAdapter<Villager> {

    public VillageAdapter(Context context, List<Villager> datas) {
        super(context, datas, R.layout.item_village);
    }

    public VillageAdapter(Context context) {
        super(context, R.layout.item_village);
    }

    @Override
    public void convert(ViewHolder helper, final Villager item, int position) {

        // The avatar is set as text, not loaded as an image.
        helper.setText(R.id.item_avatar, item.getAvatar());
        helper.setText(R.id.item_name, item.getName());
        helper.setText(R.id.item_phone, item.getMobile());


        // The listener is set again on each bind, so a reused row calls the number it now shows;
        // item is final so the listener can read it.
        helper.getView(R.id.item_call).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                // ACTION_CALL places the call directly instead of opening the dialer, and Android
                // requires the CALL_PHONE permission for it.
                mIntent.setAction(Intent.ACTION_CALL);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.parse("tel:" + item.getMobile());
                mIntent.setData(uri);
                mContext.startActivity(mIntent);
            }
        });

    }
}
