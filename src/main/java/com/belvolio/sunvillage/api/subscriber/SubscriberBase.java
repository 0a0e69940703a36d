/*
 * Base RxJava2 subscriber that turns every outcome into onSuccess or onFail. An item of type M
 * goes to onSuccess only when its isSuccess is true, and otherwise to onFail with its status and
 * memo; any other item counts as success. Errors are printed, then mapped to a code and message by
 * ERROR.parse.
 */
package com.belvolio.sunvillage.api.subscriber;

import com.belvolio.sunvillage.api.M;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class SubscriberBase<T> extends ResourceSubscriber<T> {

    @Override
    public void onStart() {
        super.onStart();
    }

    public abstract void onSuccess(T t);

    public abstract void onFail(String code, String msg);

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ERROR error = ERROR.parse(e);
        onFail(error.getCode(), error.getMsg());
    }

    @Override
    public void onNext(T t) {
        if (t instanceof M) {
            M result = (M) t;
            if (result.isSuccess()) {
                onSuccess(t);
            } else {
                onFail(result.getStatus(), result.getMemo());
            }
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onComplete() {

    }
}
