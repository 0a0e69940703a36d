/*
 * Summary banner showing a year, an optional month, an organization unit, an amount and its unit
 * label. The constructor inflates the panel layout, binds fields with ButterKnife and sets the
 * current year. Only in the HUAI_YIN version with MANAGE mode does it show the current
 * organization as a tappable "+name" that opens ChooseVillageHY. set fills every field at once,
 * while hideMoney and hideUnit suppress parts.
 */
package com.belvolio.sunvillage.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.activity.ChooseVillageHY;
import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.app.Custom;
import com.belvolio.sunvillage.app.Version;

import java.util.Calendar;

public class Panel extends RelativeLayout {

    @Bind(R.id.year)
    TextView year;
    @Bind(R.id.month)
    TextView month;
    @Bind(R.id.zzdw)
    TextView zzdw;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.unit)
    TextView unit;
    /**
     * Suffix appended to each amount. setUnit replaces it, but amounts set earlier keep the old
     * suffix until setMoney runs again.
     */
    String unitText = "元";
    /**
     * Once hideMoney runs, later setMoney calls still update the text but no longer make it
     * visible.
     */
    boolean hideMoney = false;

    public Panel(Context context) {
        this(context, null);
    }

    public Panel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Panel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.color.colorPrimary);
        LayoutInflater.from(context).inflate(R.layout.panel, this);
        ButterKnife.bind(this);
        // The current calendar year plus the 年 suffix, read once at construction.
        String year = Calendar.getInstance().get(Calendar.YEAR) + "年";
        setYear(year);
        initManage();
    }

    void initManage() {
        if (Version.current() == Version.HUAI_YIN) {
           if (Custom.current() == Custom.MANAGE){
               resetVillage();
           }
        }
    }

    public void setYear(String year) {
        this.year.setText(year);
    }

    public void setMonth(String month) {
        this.month.setText(month);
        this.month.setVisibility(VISIBLE);
    }

    public void setZzdw(String zzdw) {
        this.zzdw.setText(zzdw);
        this.zzdw.setVisibility(VISIBLE);
    }

    /**
     * For example, money "120" with unitText "元" shows "120元".
     */
    public void setMoney(String money) {
        this.money.setText(money + unitText);
        if (!hideMoney) {
            this.money.setVisibility(VISIBLE);
        }
    }

    public void setUnit(String unit) {
        unitText = unit;
        this.unit.setText("单位：" + unit);
        this.unit.setVisibility(VISIBLE);
    }

    public void hideUnit() {
        unit.setVisibility(GONE);
    }

    public void hideMoney() {
        money.setVisibility(GONE);
        hideMoney = true;
    }

    public void set(String year, String month, String zzdw, String money, String unit) {
        setYear(year);
        // The unit first, so the amount carries the unit the label shows.
        setUnit(unit);
        setMoney(money);
        setMonth(month);
        setZzdw(zzdw);
    }

    @OnClick(R.id.zzdw)
    void pickVillage() {
        ChooseVillageHY.actionStart(getContext());
    }

    public void resetVillage() {
        // Reads BaseConfig.zzdwjc at call time, so calling it after the value changes refreshes
        // the label.
        setZzdw("+" + BaseConfig.zzdwjc);
    }

    public TextView getYear() {
        return year;
    }

    public TextView getMonth() {
        return month;
    }

    public TextView getZzdw() {
        return zzdw;
    }

    public TextView getMoney() {
        return money;
    }

    public TextView getUnit() {
        return unit;
    }
}
