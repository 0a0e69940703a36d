package com.belvolio.sunvillage.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.belvolio.sunvillage.AppTestBase;
import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.beans.News;
import com.belvolio.sunvillage.impl.CodeService;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** The fork's annotations as Api, Api2, ApiGet and the impl services declare them, against the server replacement. */
public class ApiTest extends AppTestBase {

    @Test
    public void generatedAndFixedFieldsReachTheServer() {
        login("13800000003", "123456");
        // queryXwPage.do refuses a call without the generated mobile and access_token and filters by zzdwdm.
        M<News> news = Network.getApi2().getNews("2", "XWLB_TZGG").blockingFirst();
        assertTrue(news.isSuccess());
        assertEquals(2, news.getResult().size());
        BaseConfig.ACCESS_TOKEN = "stale";
        M<News> refused = Network.getApi2().getNews("1", "XWLB_TZGG").blockingFirst();
        assertEquals("500", refused.getStatus());
        // bblx=ad is fixed, zzdwdm generated from the region: only 赣榆县 has a newer version.
        BaseConfig.setVersionname("赣榆县");
        assertEquals("Vad2018030101", Network.getApi().checkVersion().blockingFirst().getResult().get(0).getVER());
    }

    @Test
    public void absoluteUrlReplacesTheBase() {
        JSONObject weather = Network.getApiGet().getweather("淮阴区").blockingFirst();
        assertTrue(weather.getJSONObject("data").containsKey("wendu"));
    }

    @Test
    public void callbackRunsOnTheMainThread() throws Exception {
        final AtomicReference<Thread> thread = new AtomicReference<>();
        new Retrofit.Builder().baseUrl(BaseConfig.host("http://203.0.113.12:8888/"))
                .addConverterFactory(ScalarsConverterFactory.create()).build()
                .create(CodeService.class).login("00", "00").enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        thread.set(Thread.currentThread());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        thread.set(Thread.currentThread());
                    }
                });
        waitFor(() -> thread.get() != null);
        assertEquals(Looper.getMainLooper().getThread(), thread.get());
    }
}
