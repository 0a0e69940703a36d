/*
 * Adds a waiting dialog to the base subscriber for the lifetime of one request. onStart shows the
 * supplied dialog, or builds a WaitingDialog from the context. onNext, onError and onComplete each
 * close the dialog before delegating. Cancelling the dialog disposes the subscription and calls
 * the onCancel hook. Any dismissal, including closeDialog's, also disposes the subscription, so
 * closing the dialog ends it.
 */
package com.belvolio.sunvillage.api.subscriber;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.belvolio.sunvillage.widget.WaitingDialog;

public abstract class SubscriberWithDialog<T> extends SubscriberBase<T> {
    Context context;
    Dialog dialog;

    public SubscriberWithDialog(Context context) {
        this.context = context;
    }

    /**
     * The context stays null here, so showDialog uses this dialog instead of building a
     * WaitingDialog.
     */
    public SubscriberWithDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        showDialog();
        request(1); // 必须加 否则onNext收不到消息
    }

    @Override
    public void onError(Throwable e) {
        closeDialog();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        closeDialog();
        super.onComplete();
    }

    @Override
    public void onNext(T t) {
        closeDialog();
        super.onNext(t);
    }

    public void onCancel() {
        // Optional override
    }

    private void showDialog() {
        if (isDisposed()) return;
        if (dialog == null) {
            dialog = new WaitingDialog(context);
        }
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancel();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dispose();
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void cancel() {
        dispose();
        onCancel();
    }


    private void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Nulling the reference keeps a later close from dismissing again.
            dialog = null;
        }
    }
}
