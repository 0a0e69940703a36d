/*
 * Binds News items to rows of android's one-line list layout, using the row's TextView itself as
 * the holder and setting the title on it for each position.
 */
package com.weldaria.androidcore;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belvolio.sunvillage.beans.News;
import com.weldaria.androidcore.ui.listview.EasyAdapter;

/** An EasyAdapter as a library user writes one: a row of android's simple_list_item_1 showing the title. */
public class TitleAdapter extends EasyAdapter<News, TextView> {
    public TitleAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected TextView onCreateHolder(View convertView) {
        // The root of simple_list_item_1 is a TextView, so the row view itself can serve as the
        // holder.
        return (TextView) convertView;
    }

    @Override
    protected void onFindView(View convertView, TextView holder) {
    }

    @Override
    protected void onSetupView(TextView holder, News news, int position) {
        holder.setText(news.getTitle());
    }
}
