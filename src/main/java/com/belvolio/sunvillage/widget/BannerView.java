/*
 * Auto-rotating image banner built on RollPagerView. Construction sets the timing, attaches the
 * one NormalAdapter and loads an image set chosen by Version; setImgs lets callers replace that
 * set later. The adapter builds one stretched, full-size ImageView per page from drawable ids.
 * Only in the HONG_ZE version do taps on pages 1 and 2 open WebActivity.
 */
package com.belvolio.sunvillage.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.activity.WebActivity;
import com.belvolio.sunvillage.app.Version;
import com.belvolio.sunvillage.navigation.Navigator;

public class BannerView extends RollPagerView {

    /**
     * Created when the field is initialized, so it exists before init attaches it; every image
     * change goes through this single instance.
     */
    NormalAdapter adapter = new NormalAdapter();

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Both values are in milliseconds: a page change every 2500 ms, with a 500 ms transition.
        setPlayDelay(2500);
        setAnimationDurtion(500);
        // The adapter is attached before images are set, so the notifyDataSetChanged inside
        // setImgs reaches a pager that is already bound to it.
        setAdapter(adapter);
        adapter.setImgs(getDefaultImgs());
        setHintView(new ColorPointHintView(context, Color.YELLOW, Color.WHITE));
    }

    public void setImgs(int[] imgs) {
        adapter.setImgs(imgs);
    }

    /**
     * Picks banner drawables by Version.current(). GAN_YU, HONG_ZE and DONG_HAI share the same
     * three images, and any version without its own case falls back to a single image.
     */
    private int[] getDefaultImgs() {
        Version version = Version.current();
        int arr[];
        switch (version) {
            case HUAI_YIN:
                arr = new int[]{R.drawable.huaiyinbanner1, R.drawable.huaiyinbanner2};
                break;
            case GAN_YU:
            case HONG_ZE:
            case DONG_HAI:
                arr = new int[]{R.drawable.banner_ganyu, R.drawable.banner_sanzi, R.drawable.banner_chanquan};
                break;
            case YAN_CHENG:
                arr = new int[]{R.drawable.banner_yancheng};
                break;
            case HAI_ZHOU:
                arr = new int[]{R.drawable.banner_haizhou};
                break;
            default:
                arr = new int[]{R.drawable.banner_ganyu};
                break;
        }
        return arr;
    }

    private class NormalAdapter extends StaticPagerAdapter {

        private int[] imgs = {
                R.drawable.banner,
        };

        /**
         * Replaces the array as a whole and notifies the pager. The array must not be null,
         * because getCount reads its length; an empty array leaves zero pages.
         */
        public void setImgs(int[] imgs) {
            this.imgs = imgs;
            notifyDataSetChanged();
        }

        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            // position indexes straight into imgs, so this relies on the pager asking only for
            // positions below getCount.
            view.setImageResource(imgs[position]);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            initListener(view, position);
            return view;
        }

        private void initListener(View view, final int position) {
            // Click handling is wired only for HONG_ZE; in every other version the pages get no
            // click listener.
            if (Version.current() == Version.HONG_ZE) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With HONG_ZE's three default images, positions 1 and 2 are the second
                        // and third banners, each opening WebActivity with its own title. Position
                        // 0 has no case, so tapping it does nothing.
                        switch (position) {
                            case 1:
                                Navigator.to(WebActivity.class, "三资监管");
                                break;
                            case 2:
                                Navigator.to(WebActivity.class, "产权流转");
                                break;
                        }
                    }
                });
            }
        }

        @Override
        public int getCount() {
            return imgs.length;
        }
    }
}
