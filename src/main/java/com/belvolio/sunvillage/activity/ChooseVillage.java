/*
 * Lets the user walk down six levels of places (province, city, county, town, village, group) to
 * pick their village before registering. Tapping a level's label requests the children of the code
 * chosen one level up, fills mData with their names and shows them in a bottom wheel. Picking an
 * entry stores its code in that level's zzdwdm field, clears every deeper code, label and
 * villageName, then writes the label. The next button needs a village code and passes the group
 * code if set, else the village code, together with villageName, to RegisterActivity.
 */
package com.belvolio.sunvillage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.api.factory.OkHttpClientFactory;
import com.belvolio.sunvillage.app.BaseActivity;
import com.belvolio.sunvillage.bean.CodeBean;
import com.belvolio.sunvillage.impl.CodeService;
import com.belvolio.sunvillage.utils.ActivityUtils;
import com.belvolio.sunvillage.utils.GsonUtils;
import com.belvolio.sunvillage.utils.LogUtil;
import com.belvolio.sunvillage.utils.StatusBarUtil;
import com.belvolio.sunvillage.utils.WheelUtils;
import com.belvolio.sunvillage.widget.WaitingDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ChooseVillage extends BaseActivity implements View.OnClickListener {
    private TextView tv_province, tv_city, tv_county, tv_town, tv_village, tv_group;
    private Button btn_next;
    /**
     * Names of the latest list, in the same order as mCodeBean's result, so one wheel position
     * indexes both.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * The scalars converter hands back the raw body as a String, which is parsed later with
     * GsonUtils.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("http://203.0.113.12:8888/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(OkHttpClientFactory.create())
            .build();
    //创建服务接口
    CodeService mCodeService = retrofit.create(CodeService.class);
    /**
     * The most recently parsed response. The wheel callback reads this field when the user picks,
     * not a copy taken when the list was shown.
     */
    private CodeBean mCodeBean;
    /**
     * zzdwdmN is the code picked at level N, with null meaning not yet picked. villageName is set
     * when a village or group is picked.
     */
    private String zzdwdm1, zzdwdm2, zzdwdm3, zzdwdm4,zzdwdm5,zzdwdm6,villageName;

    @Override
    protected void addFunction() {

        StatusBarUtil.setColor(this, getResources().getColor(R.color.md_blue_bar));
    }

    @Override
    protected void findView() {

        tv_province = (TextView) findViewById(R.id.tv_province);
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_county = (TextView) findViewById(R.id.tv_county);
        tv_town = (TextView) findViewById(R.id.tv_town);
        tv_village = (TextView) findViewById(R.id.tv_village);
        tv_group = (TextView) findViewById(R.id.tv_group);

        btn_next = (Button) findViewById(R.id.btn_next);


    }

    @Override
    public int layoutID() {
        return R.layout.activity_choose_village;
    }

    @Override
    public void initialization(Bundle savedInstanceState) {
        ActivityUtils.addActivity(this);
        mWaitingDialog = new WaitingDialog(this);
        mToolbar.setLoadmoreVisibility(false);
        tv_province.setOnClickListener(this);
        tv_city.setOnClickListener(this);
        tv_county.setOnClickListener(this);
        tv_town.setOnClickListener(this);
        tv_village.setOnClickListener(this);
        tv_group.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        // The root code until a province is picked; the city list waits for a province.
        zzdwdm1 ="00";
    }

    @Override
    protected String title() {
        return "选择所属村庄";
    }

    @Override
    public void onClick(View v) {

        // A village must be picked; the group is optional. For example, with village picked and
        // group unset, zzdwdm5 is sent; once a group is picked, zzdwdm6 is sent instead.
        if(v.getId() == R.id.btn_next&&zzdwdm5!=null){
            Intent intent = new Intent(this, RegisterActivity.class);
            if(zzdwdm6==null){
                intent.putExtra("zzdwdm",zzdwdm5);
            }else{
                intent.putExtra("zzdwdm",zzdwdm6);
            }
            intent.putExtra("villageName",villageName);
            startActivity(intent);
        }else if(v.getId()==R.id.btn_next){
            showToast("请先选择村庄");
        }

        // Cleared on every click because levelNet appends to mData; without this, a second request
        // would show the old names followed by the new ones.
        mData.clear();

        switch (v.getId()) {
            case R.id.tv_province://获取省
                levelNet(1);
                break;
            case R.id.tv_city://获取市

                // Only the city check also tests "00", because zzdwdm1 starts as "00" while the
                // deeper codes start as null and are nulled again whenever a higher level is
                // picked.
                if(zzdwdm1==null||zzdwdm1.equals("00")){
                    showToast("请先选择上级");
                    break;
                }
                levelNet(2);
                break;
            case R.id.tv_county://获取县/区

                if(zzdwdm2==null){
                    showToast("请先选择上级");
                    break;
                }
                levelNet(3);
                break;

            case R.id.tv_town://获取乡镇/街道

                if(zzdwdm3==null){
                    showToast("请先选择上级");
                    break;
                }
                levelNet(4);

                break;

            case R.id.tv_village:

                if(zzdwdm4==null){
                    showToast("请先选择上级");
                    break;
                }
                levelNet(5);

                break;

            case R.id.tv_group:

                if(zzdwdm5==null){
                    showToast("请先选择上级");
                    break;
                }
                levelNet(6);

                break;
        }

    }

    private void levelNet(final int level) {
        // The dialog is dismissed in both onResponse and onFailure, so it does not stay up on a
        // network error.
        mWaitingDialog.show();
        // 通过服务接口得到call对象
        Call<String> call = null;
        // The first argument is always "00". Only levels 1 to 6 assign a call; any other value
        // leaves call null and enqueue throws.
        switch (level) {
            case 1:
                call = mCodeService.request("00","00");
                break;

            case 2:
                // Each level asks with its parent's code; for example, level 3 (county) uses
                // zzdwdm2, the picked city.
                call = mCodeService.request("00",zzdwdm1);
                break;

            case 3:
                call = mCodeService.request("00",zzdwdm2);
                break;

            case 4:
                call = mCodeService.request("00",zzdwdm3);
                break;

            case 5:
                call = mCodeService.request("00",zzdwdm4);
                break;

            case 6:
                call = mCodeService.request("00",zzdwdm5);
                break;
        }

        //异步请求，enqueue方法
        call.enqueue(new Callback<String>() {
            @Override//请求成功的方法
            public void onResponse(Call<String> call, Response<String> response) {
                mWaitingDialog.dismiss();
                //打印原始数据
                LogUtil.d(response.body());
                //使用Gson转为bean
                mCodeBean = GsonUtils.fromJson(response.body(), CodeBean.class);


                // Status "506" shows the memo. Otherwise, with a non-null result, the names are
                // collected and the wheel opens only for status "200"; any other status shows the
                // memo. With no usable result a fallback toast is shown.
                if (mCodeBean != null && mCodeBean.getStatus().equals("506")) {
                    showToast(mCodeBean.getMemo().toString());
                } else if (mCodeBean != null && mCodeBean.getResult() != null) {
                    //循环添加
                    for (int i = 0; i < mCodeBean.getResult().size(); i++) {

                        mData.add(mCodeBean.getResult().get(i).getZzdwjc().toString());

                    }
                    if (mCodeBean.getStatus().toString().equals("200")) {

                        // The switch clears the labels below the picked level; level 6 has nothing
                        // below it. setZzdwdm must run before setText, because it nulls
                        // villageName at levels 5 and 6, and setText then sets it again.
                        WheelUtils.alertBottomWheelOption(ChooseVillage.this, (ArrayList) mData, new WheelUtils.OnWheelViewClick() {
                            @Override
                            public void onClick(View view, int postion) {
                                switch (level) {
                                    case 1:
                                        tv_city.setText(null);
                                        tv_county.setText(null);
                                        tv_town.setText(null);
                                        tv_village.setText(null);
                                        tv_group.setText(null);
                                        break;
                                    case 2:
                                        tv_county.setText(null);
                                        tv_town.setText(null);
                                        tv_village.setText(null);
                                        tv_group.setText(null);
                                        break;
                                    case 3:
                                        tv_town.setText(null);
                                        tv_village.setText(null);
                                        tv_group.setText(null);
                                        break;
                                    case 4:
                                        tv_village.setText(null);
                                        tv_group.setText(null);
                                        break;
                                    case 5:

                                        tv_group.setText(null);
                                        break;
                                }
                                setZzdwdm(level, mCodeBean, postion);
                                setText(level,postion);
                            }
                        });

                    } else
                        showToast(mCodeBean.getMemo());
                } else
                    showToast("无数据，请选择下一步");
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mWaitingDialog.dismiss();
                showToast("请求失败");
            }
        });
    }
    /**
     * Storing one level's code and nulling every deeper code keeps a stale lower pick from pairing
     * with a new higher one. For example, picking a new city after a village nulls zzdwdm3 to
     * zzdwdm6 and villageName, so next shows the prompt until a village is picked again.
     */
    private void setZzdwdm(int level, CodeBean bean, int postion) {
        switch (level) {
            case 1:
                zzdwdm1 = bean.getResult().get(postion).getZzdwdm();
                zzdwdm2 = null;
                zzdwdm3 = null;
                zzdwdm4 = null;
                zzdwdm5 = null;
                zzdwdm6 = null;
                villageName = null;
                break;
            case 2:
                zzdwdm2 = bean.getResult().get(postion).getZzdwdm();
                zzdwdm3 = null;
                zzdwdm4 = null;
                zzdwdm5 = null;
                zzdwdm6 = null;
                villageName = null;
                break;
            case 3:
                zzdwdm3 = bean.getResult().get(postion).getZzdwdm();
                zzdwdm4 = null;
                zzdwdm5 = null;
                zzdwdm6 = null;
                villageName = null;
                break;
            case 4:
                zzdwdm4 = bean.getResult().get(postion).getZzdwdm();
                zzdwdm5 = null;
                zzdwdm6 = null;
                villageName = null;
                break;
            case 5:
                zzdwdm5 = bean.getResult().get(postion).getZzdwdm();
                zzdwdm6 = null;
                villageName = null;
                break;
            case 6:
                zzdwdm6 = bean.getResult().get(postion).getZzdwdm();
                villageName = null;
                break;
        }
    }

    /**
     * The label comes from mData at the wheel position. At level 6 villageName becomes the group's
     * name, overwriting the village's, and zzdwdm6 is set again to the same code.
     */
    private void setText(int level, int postion) {
        switch (level) {
            case 1:
                tv_province.setText(mData.get(postion));
                break;
            case 2:
                tv_city.setText(mData.get(postion));
                break;
            case 3:
                tv_county.setText(mData.get(postion));
                break;
            case 4:
                tv_town.setText(mData.get(postion));
                break;
            case 5:

                tv_village.setText(mData.get(postion));
                villageName = mCodeBean.getResult().get(postion).getZzdwjc().toString();
                break;
            case 6:
                tv_group.setText(mData.get(postion));
                villageName = mCodeBean.getResult().get(postion).getZzdwjc().toString();
                zzdwdm6 = mCodeBean.getResult().get(postion).getZzdwdm().toString();
                break;
        }
    }
}
