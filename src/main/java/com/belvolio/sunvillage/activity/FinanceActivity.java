/*
 * Shows one financial report as a list, chosen by the title in the launching Intent, or drills
 * into a Value passed along with it. initView reads the extras, sets up the RecyclerView and calls
 * init. init picks an adapter, a date-picker mode and a request, either from the Value or from the
 * title, then binds the adapter. Each list load goes through ajax, which labels the period on the
 * panel and fills the adapter when the response arrives, summing a total when items are Value or
 * Resource. The year, month1 and month2 fields feed every query; date-pick events overwrite them
 * and reload, and village-change events reset the panel and reload.
 */
package com.belvolio.sunvillage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.adapter.AdapterC;
import com.belvolio.sunvillage.adapter.AdapterC2;
import com.belvolio.sunvillage.adapter.AdapterC4;
import com.belvolio.sunvillage.adapter.AdapterC5;
import com.belvolio.sunvillage.api.Api2;
import com.belvolio.sunvillage.api.M;
import com.belvolio.sunvillage.api.Network;
import com.belvolio.sunvillage.api.subscriber.SubscriberWithDialog;
import com.belvolio.sunvillage.app.BaseActivity1;
import com.belvolio.sunvillage.app.Version;
import com.belvolio.sunvillage.beans.Resource;
import com.belvolio.sunvillage.beans.Value;
import com.belvolio.sunvillage.event.Event;
import com.belvolio.sunvillage.utils.DecimalUtil;
import com.belvolio.sunvillage.widget.Header;
import com.belvolio.sunvillage.widget.Panel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import hirondelle.date4j.DateTime;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 账单详情
 */

public class FinanceActivity extends BaseActivity1 implements BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.header)
    Header header;
    @Bind(R.id.panel)
    Panel panel;
    @Bind(R.id.lv)
    RecyclerView listView;
    /**
     * An empty title makes init do nothing.
     */
    String title = "";
    /**
     * Field initializers run at construction, so year starts as the current year and month1 and
     * month2 both start as the current month; they hold the start and end of the range until
     * onPickTime overwrites them.
     */
    String year = getYear();
    String month1 = getMonth();
    String month2 = getMonth();
    /**
     * Non-null only when launched through the three-argument actionStart; it sends init to
     * initByValue instead of the title switch.
     */
    Value   value;//由当前的list再次跳转到下一页

    /**
     * No Value extra is added, so init takes the initByTitle path.
     */
    public static void actionStart(Context context, String title) {
        Intent i = new Intent(context, FinanceActivity.class);
        i.putExtra("title", title);
        context.startActivity(i);

    }

    /**
     * The Serializable Value goes into a nested Bundle under "bundle", which initView reads back
     * by the same key; onItemClick uses this to open the next drill-down level.
     */
    public static void actionStart(Context context, String title, Value value) {
        Intent i = new Intent(context, FinanceActivity.class);
        i.putExtra("title", title);
        Bundle bundle = new Bundle();
        bundle.putSerializable("value", value);
        i.putExtra("bundle", bundle);
        context.startActivity(i);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // A missing extra leaves title null, which TextUtils.isEmpty in init treats as empty, so
        // nothing loads.
        title = getIntent().getStringExtra("title");

        //判断是否由当前的list再次跳转到下一页
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) value = (Value) bundle.getSerializable("value");

        header.setText(title);

        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(1).build());//draw line
        listView.setMinimumWidth(ScreenUtils.getScreenWidth());
        // init runs before EventBus registration, so date and village events can only reload after
        // the first load has started.
        init();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Matches the register in initView so the bus stops delivering events to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onSelectVillage(Integer type) {
        // Only type 1 is handled: the panel's village is reset before init reloads the current
        // report.
        if (type == 1) {//select village
            panel.resetVillage();
            init();
        }
    }

    @Subscribe
    public void onPickTime(Event event) {
        // Only type 3 events carry a picked period, as a dash-separated string.
        if (event.getType() == 3) {
            String[] strs = event.getValue().split("-");
            // 按日期段数依次向下取值
            switch (strs.length) {
                case 3:
                    month2 = strs[2];
                case 2:
                    month1 = strs[1];
                case 1:
                    year = strs[0];
                    break;
                default:
                    break;
            }
            init();
        }
    }

    /**
     * Builds the comma-separated key:value query used by most title reports; with year Y, month1 3
     * and month2 5 it gives flag:false,kjnd:Y,kjqjq:3,kjqjz:5.
     */
    String getQueryStr() {
        return new StringBuilder("flag:false")
                .append(",kjnd:").append(year)
                .append(",kjqjq:").append(month1)
                .append(",kjqjz:").append(month2)
                .toString();
    }

    /**
     * Same period keys as getQueryStr but with another flag and two extra fixed pairs; the two
     * detail reports in initByTitle use it.
     */
    String getDetailQueryStr() {
        return new StringBuilder("flag:xsmxRad")
                .append(",kjnd:").append(year)
                .append(",kjqjq:").append(month1)
                .append(",kjqjz:").append(month2)
                .append(",bhwsh:Y,xsmxlb:0")
                .toString();
    }

    /**
     * Variant for the reports that pass "ZQ" or "ZW": the period goes out as full dates instead of
     * bare month numbers.
     */
    String getQueryStr(String zqzwBz) {
        String begin = "";
        String end = "";

        try {
            // begin is day 1 of month1 and end is the last day of month2; month1 2 and month2 2
            // give day 1 to day 28, or 29 in a leap year, of February.
            begin = DateTime.forDateOnly(Integer.parseInt(year), Integer.parseInt(month1), 1).format("YYYY/MM/DD");
            end = DateTime.forDateOnly(Integer.parseInt(year), Integer.parseInt(month2), 1).getEndOfMonth().format("YYYY/MM/DD");
        } catch (Exception e) {
            e.printStackTrace();
        }


        return new StringBuilder("flag:false")
                .append(",kjqjq:").append(begin)
                .append(",kjqjz:").append(end)
                .append(",zqzwBz:").append(zqzwBz)
                .toString();
    }

    /**
     * Replaced by initByValue or initByTitle on each load; ajax's callback reads this field when
     * the response arrives, not when it subscribes.
     */
    BaseQuickAdapter adapter;
    /**
     * Passed to any AdapterC in init. Cases that do not assign it keep the array from an earlier
     * load, which starts out empty.
     */
    String[]         keys = {};

    void init() {
        // Without a title there is no report to choose, so nothing is requested or bound.
        if (TextUtils.isEmpty(title)) return;
        if (value != null) {
            initByValue();
        } else {
            initByTitle();
        }
        // Stays null when the first load's title matches no case, so nothing is bound.
        if (adapter != null) {
            // Title and keys are set on every AdapterC here rather than in each switch case.
            if (adapter instanceof AdapterC) {
                ((AdapterC) adapter).setTitle(title);
                ((AdapterC) adapter).setKeys(keys);
            }
            // Binding comes after ajax has subscribed. Responses are observed on the main thread,
            // which is still running init, so data cannot arrive before the adapter is attached.
            adapter.bindToRecyclerView(listView);
        }
    }

    /**
     * Drill-down path, with the year-only picker. A non-empty typevalue lists its sub-entries with
     * type "2" and clickable rows, and hides the panel's money and unit. Otherwise the Value's
     * sourcetype and value request a plain two-column summary.
     */
    void initByValue() {
        Api2 api = Network.getApi2();
        header.showPickDate(Header.PickDateType.YEAR_ONLY);
        String typevalue = value.getTypevalue();
        if (!TextUtils.isEmpty(typevalue)) {
            adapter = new AdapterC2().setItemClickListener(this);
            panel.hideMoney();
            panel.hideUnit();
            ajax(api.getBillZdylb(year, value.getTypevalue(), "2"));
        } else {
            adapter = new AdapterC2().setHeader(this, "支出类型", "实际金额");
            ajax(api.getBill(year, value.getSourcetype(), value.getValue()));
        }
    }

    /**
     * Maps each known title to its adapter, picker mode and request. showPickDate must come before
     * ajax in every case, because ajax reads header.pickDateType to label the period.
     */
    void initByTitle() {
        Api2 api = Network.getApi2();
        switch (title) {
            case "现金收支明细表":
                keys = new String[]{"pzrq", "szsm", "sr", "zc", "kmye", "jbr"};
                adapter = new AdapterC<Value>(this, "日期", "收支说明", "收入", "支出", "余额", "经办人");
                header.showPickDate(Header.PickDateType.MONTH_TO_MONTH);
                ajax(api.getBillByQuerystr("xjszmx", getQueryStr()));
                break;
            case "银行收支明细表":
                keys = new String[]{"pzrq", "szsm", "sr", "zc", "kmye", "jbr"};
                adapter = new AdapterC<Value>(this, "日期", "收支说明", "收入", "支出", "余额", "经办人");
                header.showPickDate(Header.PickDateType.MONTH_TO_MONTH);
                ajax(api.getBillByQuerystr("yhszmx", getQueryStr()));
                break;
            case "财务收支明细表":
                keys = new String[]{"rq", "pzzh", "kmbm", "kmmc", "zy", "sr", "zc", "jbr"};
                adapter = new AdapterC<Value>(this, "日期", "凭证字号", "科目编码", "科目名称", "摘要", "收入", "支出", "经办人");
                header.showPickDate(Header.PickDateType.MONTH_TO_MONTH);
                ajax(api.getBillByQuerystr("cwszmx", getDetailQueryStr()));
                break;
            case "管理费用明细表":
                keys = new String[]{"rq", "pzzh", "zy", "je", "djzs", "jbr", "shr"};
                adapter = new AdapterC<Value>(this, "日期", "凭证字号", "摘要", "金额", "单据张数", "经办人", "审核人");
                header.showPickDate(Header.PickDateType.MONTH_TO_MONTH);
                ajax(api.getBillByQuerystr("glfymx", getDetailQueryStr()));
                break;
            case "债权明细表"://债权明细
                keys = new String[]{"mc", "qcye", "bqxz", "bqjs", "qmye"};
                adapter = new AdapterC<Value>(this, "名称", "期初余额", "本期新增", "本期减少", "期末余额");
                header.showPickDate(Header.PickDateType.MONTH_TO_MONTH);
                ajax(api.getBillByQuerystr("zqmx", getQueryStr("ZQ")));
                break;
            case "债务明细表":
                keys = new String[]{"mc", "qcye", "bqxz", "bqjs", "qmye"};
                adapter = new AdapterC<Value>(this, "名称", "期初余额", "本期新增", "本期减少", "期末余额");
                header.showPickDate(Header.PickDateType.MONTH_TO_MONTH);
                ajax(api.getBillByQuerystr("zwmx", getQueryStr("ZW")));
                break;
            case "一事一议资金使用情况表":
                keys = new String[]{"data", "zcje", "ycje", "jyje"};
                adapter = new AdapterC<Value>(this, "日期", "凭证号", "支出事由", "支出金额", "已筹金额", "结余金额");
                header.showPickDate(Header.PickDateType.MONTH_TO_MONTH);
                ajax(api.getBillByQuerystr("ysyyzjsyqk", getQueryStr()));
                break;
            case "专项应付款使用情况表":
                keys = new String[]{"srdata", "srje", "zcdata", "zcje", "jyje"};
                adapter = new AdapterC<Value>(this, "收入日期", "收入凭证号", "收入金额", "收入来源", "支出日期", "支出凭证号", "支出金额", "支出事由", "结余金额");
                header.showPickDate(Header.PickDateType.MONTH_TO_MONTH);
                ajax(api.getBillByQuerystr("zxyfksyqk", getQueryStr()));
                break;
            case "应付福利费明细表":
                keys = new String[]{"kmmc", "dflj", "jflj", "bqjf", "bqdf", "kmbm"};
                adapter = new AdapterC<Value>(this, "科目名称", "本年贷方金额", "本年借方金额", "本期借方金额", "本期贷方金额", "科目编码");
                header.showPickDate(Header.PickDateType.MONTH_TO_MONTH);
                ajax(api.getBillByQuerystr("yfflfmx", getQueryStr()));
                break;
            case "各项收入"://各项收入
                adapter = new AdapterC2().setHeader(this, "收入类型", "实际金额");
                header.showPickDate(Header.PickDateType.MONTH_TO_MONTH);
                // These summary reports send year, month1 and month2 as separate API arguments
                // instead of a query string.
                ajax(api.getIncome(year, month1, month2));
                break;
            case "村级集体经济收入情况"://村级集体
                adapter = new AdapterC2().setHeader(this, "收入类型", "实际金额");
                header.showPickDate(Header.PickDateType.MONTH_TO_MONTH);
                ajax(api.getIncomeByzzdwdm(year, month1, month2));
                break;
            case "村级集体经济支出情况"://村级集体支出
                adapter = new AdapterC2().setHeader(this, "支出类型", "实际金额");
                header.showPickDate(Header.PickDateType.MONTH_TO_MONTH);
                ajax(api.getOutcomeByzzdwdm(year, month1, month2));
                break;
            case "各项支出"://各项支出
                adapter = new AdapterC2().setHeader(this, "支出类型", "实际金额");
                header.showPickDate(Header.PickDateType.MONTH_TO_MONTH);
                ajax(api.getOutcome(year, month1, month2));
                break;
            case "资金":
                adapter = new AdapterC2().setHeader(this, "资金类型", "金额");
                header.showPickDate(Header.PickDateType.YEAR_MONTH);
                // Hides the header's right button only for the DONG_HAI build, after showPickDate shows it.
                handleDonghai();
                // YEAR_MONTH reports send only month1, so month2 does not affect the request.
                ajax(api.getFund(year, month1));
                break;
            case "资产":
            case "村级集体资产管理情况":
                adapter = new AdapterC4().setHeader(this, "资产类型", "购建时间", "数量", "金额");
                header.showPickDate(Header.PickDateType.YEAR_ONLY);
                ajax(api.getAssets(year));
                break;
            case "资源":
            case "村级集体资源管理情况":
                adapter = new AdapterC5().setHeader(this, "资源类型", "坐落位置", "面积", "是否流转", "流转时间");
                header.showPickDate(Header.PickDateType.YEAR_ONLY);
                panel.setUnit("亩");
                ajax(api.getResources(year));
                break;
            case "资产出租":
                adapter = new AdapterC<>(this, "资产名称", "承租人", "承租起止期限", "年租金");
                header.showPickDate(Header.PickDateType.YEAR_MONTH);
                ajax(api.getAssetLease(year, month1));
                break;
            case "资源发包":
                adapter = new AdapterC<>(this, "资源名称", "面积", "承包人", "承包起止期限", "年承包金");
                header.showPickDate(Header.PickDateType.YEAR_MONTH);
                ajax(api.getResourceContract(year, month1));
                break;
            case "资产负债表":
                keys = new String[]{"a", "b", "c", "d", "e", "f", "g", "h",};
                adapter = new AdapterC<Value>(this, "资产", "行次", "年初数", "期末数", "负债及所有者权益", "行次", "年初数", "期末数");
                header.showPickDate(Header.PickDateType.YEAR_MONTH);
                // The query is formatted inline with a fixed bbdm of "001" and month1 as kjyf;
                // year Y and month1 6 give bbdm:001,kjnd:Y,kjyf:6.
                ajax(api.getBillByQuerystr("zcfzb", String.format("bbdm:%s,kjnd:%s,kjyf:%s", "001", year, month1)));
                break;
            case "我家的地":
                adapter = new AdapterC2().setHeader(this, "土地类型", "面积");
                header.showPickDate(Header.PickDateType.YEAR_ONLY);
                panel.setUnit("亩");
                ajax(api.getBill(year, "", "WJDD"));
                break;
            case "我家账单":
                // These three household lists share one shape: the top level is requested with
                // type "1", and clicking a row that has a typevalue opens the "2" level through
                // onItemClick.
                adapter = new AdapterC2().setItemClickListener(this);
                header.showPickDate(Header.PickDateType.YEAR_ONLY);
                panel.hideUnit();
                panel.hideMoney();
                ajax(api.getBillZdylb(year, "WDZD", "1"));
                break;
            case "我家往来":
                keys = new String[]{"pzrq", "zy", "bbje"};
                adapter = new AdapterC<Value>(this, "凭证日期", "摘要", "金额");
                header.showPickDate(Header.PickDateType.YEAR_MONTH);
                ajax(api.getWjwl(year, month1));
                break;
            case "我家钱包":
                adapter = new AdapterC2().setItemClickListener(this);
                header.showPickDate(Header.PickDateType.YEAR_ONLY);
                panel.hideUnit();
                panel.hideMoney();
                ajax(api.getBillZdylb(year, "WDQB", "1"));
                break;
            case "我家土地":
                adapter = new AdapterC2().setItemClickListener(this);
                header.showPickDate(Header.PickDateType.YEAR_ONLY);
                panel.hideUnit();
                panel.hideMoney();
                ajax(api.getBillZdylb(year, "WJDD", "1"));
                break;
            // Recognised but not loaded: adapter and request stay unchanged, so init rebinds any
            // adapter from an earlier load or, on a first load, does nothing.
            case "其它财务事项的公开情况":
            default:
                break;
        }
    }

    /**
     * Labels the period on the panel, then subscribes to the request; the caller must already have
     * set adapter and the header's picker mode. For MONTH_TO_MONTH with month1 3 and month2 5 the
     * month label reads 3月--5月, and YEAR_ONLY leaves the month label as it was.
     */
    void ajax(Flowable f) {
        panel.setYear(year + "年");
        switch (header.pickDateType) {
            case YEAR_ONLY:
                break;
            case YEAR_MONTH:
                panel.setMonth(month1 + "月");
                break;
            case MONTH_TO_MONTH:
                panel.setMonth(month1 + "月--" + month2 + "月");
                break;
            default:
                break;
        }
        f.observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberWithDialog<M<?>>(this) {
            @Override
            public void onFail(String errCode, String info) {
                // The server's info text is shown as a short toast, and the list keeps its
                // previous rows.
                ToastUtils.showShort(info);
            }

            @Override
            public void onSuccess(M<?> ret) {
                // An empty result is still passed on, so the list is cleared instead of keeping
                // the previous rows, and a shown total drops to zero.
                if (ret.isEmpty()) {
                    adapter.setNewData(ret.getResult());
                    // Only AdapterC2 and AdapterC5 lists get the zero total; for other adapters
                    // the panel's total text is left as it was.
                    if (adapter instanceof AdapterC2 || adapter instanceof AdapterC5) panel.setMoney("总计：" + DecimalUtil.Dec2Str(BigDecimal.ZERO));
                } else {
                    Object obj = ret.getResult().get(0);
                    //                根据data首个元素的属性确定是否复杂类型，
                    if (obj instanceof JSONObject && ((JSONObject) obj).containsKey("list")) {//data/list
                        // Nested shape: the rows are the list array inside the first element, and
                        // no total is computed for them.
                        adapter.setNewData(((JSONObject) obj).getJSONArray("list"));
                    } else {//data
                        adapter.setNewData(ret.getResult());
                        // The total is summed in BigDecimal from each Value's value or each
                        // Resource's number, and other element types add nothing. If no element
                        // matches, the panel keeps its old text. Values 1.5 and 2 give 总计：
                        // followed by 3.5 as formatted by DecimalUtil.Dec2Str.
                        BigDecimal sum = BigDecimal.ZERO;
                        //sum
                        for (Object m : ret.getResult()) {
                            if (m instanceof Value) {
                                sum = sum.add(DecimalUtil.of(((Value) m).getValue()));
                                // The label is rewritten after each matching item, so it ends on
                                // the full sum.
                                panel.setMoney("总计：" + DecimalUtil.Dec2Str(sum));
                            } else if (m instanceof Resource) {
                                sum = sum.add(DecimalUtil.of(((Resource) m).getNumber()));
                                panel.setMoney("总计：" + DecimalUtil.Dec2Str(sum));
                            }
                        }
                    }

                }
            }
        });
    }

    void handleDonghai() {
        if (Version.DONG_HAI == Version.current()) {
            header.setRightBtnVisiable(false);
        }
    }

    String getYear() {
        // The current calendar year as a plain decimal string.
        return "" + Calendar.getInstance().get(Calendar.YEAR);
    }

    String getMonth() {
        // Calendar.MONTH counts from zero, so adding 1 gives 1 to 12 with no leading zero; March
        // becomes "3".
        return "" + (Calendar.getInstance().get(Calendar.MONTH) + 1);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object o = adapter.getItem(position);
        if (o instanceof Value) {
            Value item = (Value) o;
            String typevalue = item.getTypevalue();
            if (!TextUtils.isEmpty(typevalue)) {
                Network.getApi2().getBillZdylb(year, typevalue, "2").observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberWithDialog<M<Value>>(this) {
                    @Override
                    public void onFail(String errCode, String info) {
                        // Any failure shows a fixed no-data toast instead of the server's message.
                        ToastUtils.showShort("暂无数据");
                    }

                    @Override
                    public void onSuccess(M<Value> valueM) {
                        if (valueM.isEmpty()) {
                            // An empty next level shows a toast and opens no screen.
                            ToastUtils.showShort("没有更多了");
                        } else {
                            // The new screen is titled with the item's type. Its non-empty
                            // typevalue sends it through initByValue, which repeats this same
                            // request, so drilling can go on level by level.
                            FinanceActivity.actionStart(FinanceActivity.this, item.getType(), item);
                        }
                    }
                });
            }
        }
    }
}
