/*
 * Lets the user pick an organisational unit level by level (county, town, village, group) and
 * publishes the deepest one chosen. Clicking a level fetches the children of the parent level's
 * code and shows them in a bottom wheel. A pick stores that level's code and name and clears every
 * deeper level. Selections live in static arrays, so they survive the activity being closed and
 * reopened. The next button copies the result into BaseConfig and posts an EventBus event.
 */
package com.belvolio.sunvillage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.api.M;
import com.belvolio.sunvillage.api.Network;
import com.belvolio.sunvillage.api.subscriber.SubscriberWithDialog;
import com.belvolio.sunvillage.app.BaseActivity1;
import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.bean.CodeBean;
import com.belvolio.sunvillage.utils.WheelUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseVillageHY extends BaseActivity1 {
    @Bind(R.id.tv_title)
    TextView tv_title;

    /**
     * Index i in CODES and NAMES belongs to IDS[i], and each level's parent is the previous index.
     * Arrays.binarySearch on this array needs the id values in ascending order.
     */
    private static final int[] IDS = new int[]{
            R.id.tv_county, R.id.tv_town, R.id.tv_village, R.id.tv_group
    };

    /**
     * Static, so every instance shares them and they keep their values between visits. Entries
     * start as null, and cleared levels hold the empty string.
     */
    private static final String[] CODES = new String[IDS.length];
    private static final String[] NAMES = new String[IDS.length];

    public static void actionStart(Context context){
        context.startActivity(new Intent(context, ChooseVillageHY.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_village_hy;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tv_title.setText("选择组织单位");

        // Restores the names left from an earlier visit; a null entry shows an empty label.
        for (int i = 0; i != IDS.length; ++i) {
            getTextView(IDS[i]).setText(NAMES[i]);
        }
        // The county level is fixed, so its code is set here rather than picked. Only CODES[0] is
        // filled; the label goes straight to the view.
        CODES[0] = "320804";
        getTextView(IDS[0]).setText("淮阴区");
    }

    @Override
    @OnClick(R.id.img_left)
    public void finish() {
        super.finish();
    }

    @OnClick(R.id.btn_next)
    void complete() {
        // Takes the group if one is chosen, otherwise the village. For example, with a village
        // picked and the group cleared to "", code is the village code. If both are empty, a
        // chosen town alone is not enough and the user is told to finish the choice.
        String code = TextUtils.isEmpty(CODES[CODES.length - 1]) ? CODES[CODES.length - 2] : CODES[CODES.length - 1];
        String name = TextUtils.isEmpty(NAMES[NAMES.length - 1]) ? NAMES[NAMES.length - 2] : NAMES[NAMES.length - 1];
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请选择完整的组织单位");
        } else {
            // The fields are written before the post, so subscribers that read BaseConfig on the
            // event see the new unit.
            BaseConfig.zzdwdm = code;
            BaseConfig.zzdwjc = name;
            EventBus.getDefault().post(1);
            finish();
        }
    }

    @OnClick({R.id.tv_town, R.id.tv_village, R.id.tv_group})
    public void onClick(final View v) {
        final int id = v.getId();
        // Maps the clicked view to its level index; p is negative for an id not in IDS.
        final int p = Arrays.binarySearch(IDS, id);
        if (p >= 0) {
            final String upCode;
            // Level 0 has no previous entry, so it uses a fixed parent code. Other levels use the
            // code picked one level up, and an empty one means the parent is not chosen yet.
            if (p == 0) {
                upCode = "3208";
            } else {
                upCode = CODES[p - 1];
            }
            if (TextUtils.isEmpty(upCode)) {
                ToastUtils.showShort("请先选择上级");
            } else {
                levelNet(upCode, id);
            }
        }
    }

    private TextView getTextView(final int id) {
        return (TextView) findViewById(id);
    }

    /**
     * Requests the children of the given parent code and shows them. Results are observed on the
     * main thread because showWheel touches views, and failures show the returned message.
     */
    private void levelNet(final String param, final int id) {
        Network.getApi()
                .getCode("00", param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberWithDialog<M<CodeBean.ResultBean>>(this) {
                    @Override
                    public void onFail(final String errCode, final String info) {
                        ToastUtils.showShortSafe(info);
                    }

                    @Override
                    public void onSuccess(final M<CodeBean.ResultBean> beanM) {
                        showWheel(beanM.getResult(), id);
                    }
                });
    }

    void showWheel(final List<CodeBean.ResultBean> list, final int id) {
        // A null or empty result leaves the level unchanged and only shows a message.
        if (list == null || list.isEmpty()) {
            ToastUtils.showLongSafe("无数据，请选择确定");
        } else {
            final ArrayList<String> wheelList = new ArrayList<>();
            for (CodeBean.ResultBean b : list) {
                wheelList.add(b.getZzdwjc());
            }
            // Wheel entries are built in list order, so the picked position indexes list directly.
            WheelUtils.alertBottomWheelOption(this, wheelList, new WheelUtils.OnWheelViewClick() {
                @Override
                public void onClick(View view, int postion) {
                    // Recomputes the level from the view id captured when the request was made.
                    final int p = Arrays.binarySearch(IDS, id);
                    if (p >= 0) {
                        CODES[p] = list.get(postion).getZzdwdm();
                        NAMES[p] = list.get(postion).getZzdwjc();

                        getTextView(id).setText(NAMES[p]);

                        // reset
                        for (int i = p + 1; i < IDS.length; ++i) {
                            // Clearing every deeper level keeps children consistent with the new
                            // parent. Picking a new town empties village and group, so complete
                            // cannot return a village of the old town.
                            getTextView(IDS[i]).setText(null);
                            CODES[i] = "";
                            NAMES[i] = "";
                        }
                    }
                }
            });
        }
    }
}
