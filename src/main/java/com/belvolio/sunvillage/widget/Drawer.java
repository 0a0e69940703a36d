/*
 * Right-hand navigation drawer that shows the user's village, organization, identity type, name
 * and weather. It also offers actions to log out, show an image popup with a save button, open
 * version updates and toggle a view mode. Construction inflates the layout, binds views through
 * ButterKnife and fills them from BaseConfig statics; create adds a new instance to a DrawerLayout
 * as its right drawer. open refreshes the weather each time. cut flips isLeader and posts it on
 * EventBus before closing; exit and barCode cast context to Activity.
 */
package com.belvolio.sunvillage.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.activity.LoginActivity;
import com.belvolio.sunvillage.activity.VersionUpdateActivity;
import com.belvolio.sunvillage.api.subscriber.SubscriberBase;
import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.beans.Weather;
import com.belvolio.sunvillage.event.Event;
import com.belvolio.sunvillage.utils.BitmapUtils;
import com.belvolio.sunvillage.utils.SPManager;
import com.belvolio.sunvillage.utils.U;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

public class Drawer extends LinearLayout {

    Context context;
    /**
     * Mode flag flipped by cut. It starts false, so the first toggle posts true.
     */
    boolean isLeader = false;

    @Bind(R.id.village)
    TextView village;
    @Bind(R.id.group)
    TextView group;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.ll_cut)
    View cut;
    @Bind(R.id.qiehuanjiemian)
    TextView cutText;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.family_name)
    TextView family_name;
    @Bind(R.id.tv_city)
    TextView city;
    @Bind(R.id.tv_weather)
    TextView weather;

    public Drawer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public Drawer(Context context) {
        this(context, null);
    }

    public Drawer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    void init(Context context) {
        this.context = context;
        // Inflating with this as the root attaches the layout's views under this LinearLayout and
        // returns this, which ButterKnife then binds.
        View view = LayoutInflater.from(context).inflate(R.layout.drawer, this);
        ButterKnife.bind(this, view);
        initView();
    }

    public static Drawer create(DrawerLayout layout) {
        Drawer drawer = new Drawer(layout.getContext());
        layout.addView(drawer);
        // addView gives the child DrawerLayout's default params, so this cast holds. RIGHT gravity
        // makes it the right-hand drawer that openDrawer and closeDrawer act on.
        DrawerLayout.LayoutParams params = ((DrawerLayout.LayoutParams) drawer.getLayoutParams());
        params.gravity = Gravity.RIGHT;
        drawer.setLayoutParams(params);
        return drawer;
    }

    public void open() {
        // Does nothing when the drawer is not inside a DrawerLayout, for example before create or
        // addView has placed it.
        if (getParent() instanceof DrawerLayout) {
            ((DrawerLayout) getParent()).openDrawer(this);
            // Weather is requested again on every open, so the line is not limited to the value
            // fetched at construction.
            showWeather();
        }
    }

    public void close() {
        if (getParent() instanceof DrawerLayout) {
            ((DrawerLayout) getParent()).closeDrawer(this);
        }
    }

    void initView() {
        if (BaseConfig.VILLAGE != null) village.setText("村庄：" + BaseConfig.VILLAGE);
        if (BaseConfig.zzdwjc != null) group.setText("组织单位：" + BaseConfig.zzdwjc);
        // Only a type of exactly "cm" hides the mode-switch row and shows the villager label. A
        // null or any other type shows the other label and keeps the switch visible.
        if (BaseConfig.type != null && BaseConfig.type.equals("cm")) {
            cut.setVisibility(GONE);
            tv_type.setText("身份类型：村民");
        } else {
            tv_type.setText("身份类型：村干部");
        }
        if (!BaseConfig.jdzzdwdm.isEmpty()) {
            cutText.setText("切换监督界面");
        }
        // The length check keeps substring(0, 1) from failing on an empty name; the first
        // character goes into family_name.
        if (BaseConfig.name != null && BaseConfig.name.length() != 0) {
            family_name.setText(BaseConfig.name.substring(0, 1));
            name.setText(BaseConfig.name);
        }
        showWeather();
    }

    void showWeather() {
        // The version name doubles as the city label. When it is empty, no weather request is
        // made.
        String cityName = BaseConfig.getVersionname();
        city.setText(cityName);
        if (!TextUtils.isEmpty(cityName)) {
            // observeOn the main thread lets onSuccess touch the TextView. onFail is empty, so a
            // failed request leaves the previous weather text in place.
            U.getWeatherData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriberBase<Weather>() {
                        @Override
                        public void onSuccess(Weather weatherData) {
                            weather.setText(weatherData.getWeather() + "  " + weatherData.getTemperature() + "℃");
                        }

                        @Override
                        public void onFail(String errCode, String info) {
                        }
                    });
        }
    }

    @OnClick(R.id.ll_exit)
    void exit() {
        new AlertDialog.Builder(context)
                .setTitle("退出确认")
                .setMessage("退出后不会删除任何历史数据，下次登录依然可以使用本账号。")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Order: start LoginActivity, wipe the BaseConfig and SPManager state,
                        // then finish the host. The cast requires context to be an Activity.
                        context.startActivity(new Intent(context, LoginActivity.class));
                        BaseConfig.clear();
                        SPManager.clear(context);
                        ((Activity) context).finish();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    @OnClick(R.id.ll_twocode)
    void barCode() {
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.popwindow_twocode, null);
        view.findViewById(R.id.btn_save_img).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap decodes the drawable again and hands the Bitmap to BitmapUtils.saveImg.
                Bitmap bt = BitmapFactory.decodeResource(getResources(), R.drawable.twocode);
                BitmapUtils.saveImg(context, bt);
            }
        });
        BasePopupWindow popupWindow = new BasePopupWindow(context);
        popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        // The transparent background drawable is set together with outside-touchable, so taps
        // outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true); // 设置可允许在外点击消失
        popupWindow.setFocusable(true);
        // Anchored to the parent view, so the drawer must already be attached, as it is when its
        // row is tapped.
        popupWindow.showAtLocation(((View) this.getParent()), Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.ll_update)
    void update() {
        context.startActivity(new Intent(context, VersionUpdateActivity.class));
    }

    @OnClick(R.id.ll_cut)
    void cut() {
        // Toggles rather than sets, so each tap alternates the mode; Event code 4 carries the new
        // value to EventBus subscribers.
        isLeader = !isLeader;
        EventBus.getDefault().post(new Event(4, isLeader));
        close();
    }
}
