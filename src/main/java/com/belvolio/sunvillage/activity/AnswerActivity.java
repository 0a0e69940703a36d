/*
 * Screen for answering one question. actionStart packs the question id, title and text into Intent
 * extras, initView puts them on screen, and commit sends the trimmed answer with that id through
 * Network.getApi2().answer, showing a toast for success or the server's info on failure. The
 * annotated fields are filled by the generated binder before initView reads them.
 */
package com.belvolio.sunvillage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.api.M;
import com.belvolio.sunvillage.api.Network;
import com.belvolio.sunvillage.api.subscriber.SubscriberWithDialog;
import com.belvolio.sunvillage.app.BaseActivity1;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AnswerActivity extends BaseActivity1 {

    /**
     * Replaced in initView by the "askid" extra, which is null if the extra was not supplied.
     */
    String askid = "";
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.et_content)
    EditText et_content;

    public static void actionStart(Context context, String askid, String asktitle, String askcontent) {
        Intent i = new Intent(context, AnswerActivity.class);
        i.putExtra("askid", askid);
        i.putExtra("asktitle", asktitle);
        i.putExtra("askcontent", askcontent);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_answer;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        askid = getIntent().getStringExtra("askid");
        title.setText(getIntent().getStringExtra("asktitle"));
        tv_content.setText(getIntent().getStringExtra("askcontent"));
    }

    @OnClick(R.id.btn_clear)
    void clear() {
        et_content.setText("");
    }

    @OnClick(R.id.btn_commit)
    void commit() {
        // Trimming makes input that is only whitespace count as empty, so no request is sent for
        // it.
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请填写回答");
        } else {
            // Results are observed on the main thread, so the toasts in onSuccess and onFail run
            // on the UI thread. On success the input is kept and the screen stays open.
            Network.getApi2()
                    .answer(askid, content)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriberWithDialog<M>(this) {
                        @Override
                        public void onSuccess(M m) {
                            ToastUtils.showShort("提交成功");
                        }

                        @Override
                        public void onFail(String code, String info) {
                            ToastUtils.showShort(info);
                        }
                    });
        }
    }
}
