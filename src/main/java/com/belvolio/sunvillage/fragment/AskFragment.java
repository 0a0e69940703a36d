/*
 * Shows a form with a title, content and an optional date, checks it, and submits it as one of
 * several request kinds chosen by the fragment's title. create stores the title in the arguments,
 * and initView shows the date row only for the title 我的工作. commit runs checkInput, reads the
 * trimmed fields, asks getFlowable for the matching request and subscribes on the main thread. A
 * successful reply shows a toast and empties the form through clearText, which the clear button
 * also calls.
 */
package com.belvolio.sunvillage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lvfq.pickerview.TimePickerView;
import com.lvfq.pickerview.utils.Util;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.api.M;
import com.belvolio.sunvillage.api.Network;
import com.belvolio.sunvillage.api.subscriber.SubscriberWithDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AskFragment extends BaseFragment {

    @Bind(R.id.et_title)
    EditText et_title;

    @Bind(R.id.et_content)
    EditText et_content;

    @Bind(R.id.tv_time)
    TextView tv_time;


    @Bind(R.id.ll_date)
    View dateLayout;


    /**
     * Stores the title in the arguments under the key "title"; nothing checks that it is one of
     * the titles that initView and getFlowable branch on.
     */
    public static AskFragment create(String title) {
        AskFragment fragment = new AskFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_work;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // The date row, and with it the time check in checkInput, only applies when the title
        // equals 我的工作; TextUtils.equals treats a null title as not equal.
        dateLayout.setVisibility(TextUtils.equals(getTitle(), "我的工作") ? View.VISIBLE : View.GONE);
    }


    @OnClick(R.id.btn_commit)
    void commit() {
        if (checkInput()) {
            String title = et_title.getText().toString().trim();
            String content = et_content.getText().toString().trim();
            // time is read even when the date row is hidden, but only the 我的工作 request sends it.
            String time = tv_time.getText().toString().trim();

            Flowable<M> flowable = getFlowable(title, content, time);

            // observeOn moves the callbacks to the main thread, which they need because they show
            // toasts and clear the input views.
            flowable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriberWithDialog<M>(baseActivity) {
                        @Override
                        public void onFail(String errCode, String info) {
                            ToastUtils.showShort(info);
                        }

                        @Override
                        public void onSuccess(M m) {
                            ToastUtils.showShort("提交成功");
                            clearText();
                        }
                    });
        }
    }

    private Flowable<M> getFlowable(String title, String content, String time) {
        Flowable<M> flowable;
        // the request kind follows the page this fragment was opened as
        String kind = getTitle() == null ? "" : getTitle();
        // Example: the title 村民诉求 sends addAskLx with type "1", and 请您监督 sends the same call with
        // "2"; an unknown or null title falls through to addAsk, just like 提问.
        switch (kind) {
            case "提问":
                flowable = Network.getApi2().addAsk(title,content);
                break;
            case "请您监督":
                flowable = Network.getApi2().addAskLx(title,content,"2");
                break;
            case "我的工作":
                flowable = Network.getApi2().addJob(title,content, time);
                break;
            case "村民诉求":
                flowable = Network.getApi2().addAskLx(title,content,"1");
                break;
            default:
                flowable = Network.getApi2().addAsk(title,content);
        }
        return flowable;
    }

    @OnClick(R.id.tv_time)
    void pickTime() {
        TimePickerView.Type type = TimePickerView.Type.YEAR_MONTH_DAY;
        // The picker writes the chosen day back as text in the yyyy-MM-dd pattern, and that text
        // is what checkInput tests and commit sends.
        Util.alertTimerPicker(baseActivity, type, "yyyy-MM-dd", new Util.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String data) {
                tv_time.setText(data);
            }
        });
    }

    @OnClick(R.id.btn_clear)
    void clearText() {
        // Empties all three inputs, the date included, so after a successful submit the next one
        // needs a new date whenever the date row is shown.
        et_title.setText("");
        et_content.setText("");
        tv_time.setText("");
    }

    /**
     * The checks run in order: title, time (date row only), content. Only the first failure shows its
     * toast, and the method returns false. Lengths are counted after trimming, so "  abc  " counts
     * as 3 and fails the title's 4-20 range.
     */
    private boolean checkInput() {
        if (et_title.getText().toString().trim().length() < 4 || et_title.getText().toString().trim().length() > 20) {
            ToastUtils.showShort("标题长度为4-20字");
        } else if (dateLayout.getVisibility() == View.VISIBLE && tv_time.getText().toString().trim().length() == 0) {
            ToastUtils.showShort("请选择时间");
        } else if (et_content.getText().toString().trim().length() < 4 || et_content.getText().toString().trim().length() > 500) {
            ToastUtils.showShort("内容长度为4-500字");
        } else {
            return true;
        }
        return false;
    }

}
