/*
 * Binds news items to a list row: title, publisher and time with fixed Chinese label prefixes,
 * plus a thumbnail loaded by Glide.
 */
package com.belvolio.sunvillage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.adapter.base.CommonAdapter;
import com.belvolio.sunvillage.adapter.base.ViewHolder;
import com.belvolio.sunvillage.beans.News;

import java.util.List;

public class NewsAdapter extends CommonAdapter<News> {

    public NewsAdapter(Context context, List<News> datas) {
        super(context, datas, R.layout.item_news);
    }

    public NewsAdapter(Context context) {
        this(context, null);
    }

    @Override
    public void convert(ViewHolder helper, News item,int position) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The prefixes read "publisher:" and "publish time:".
        helper.setText(R.id.tv_publisher, "发布人：" + item.getPublisher());
        helper.setText(R.id.tv_time, "发布时间： " + item.getTime());
        // Glide shows img_default while the thumbnail loads and img_error if loading fails.
        Glide.with(mContext).load(item.getThumbnail())
                .placeholder(R.drawable.img_default)
                .error(R.drawable.img_error)
                .into((ImageView) helper.getView(R.id.img_peitu));
    }
}
