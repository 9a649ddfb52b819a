/*
 * An Android Handler tied to the SDK service. Its static helpers post empty messages to the
 * handler's looper, 2 to initialise and 1 to shut down. Its lifecycle callbacks queue work on
 * TaskExecutor2's serial executor, so that work runs in order with other serial tasks.
 */
package com.lormero.sdk.core;

import android.os.Handler;
import android.os.Looper;

import com.lormero.sdk.MobileSdkService;
import com.lormero.sdk.helpers.concurrency.TaskExecutor2;

public class MobileSdkHandler extends Handler implements SdkLifecycle {
    public final MobileSdkService sdkService;

    public MobileSdkHandler(MobileSdkService service, Looper looper) {
        super(looper);
        this.sdkService = service;
    }

    /**
     * With no looper given, Handler binds to the calling thread's Looper and throws if that thread
     * has none.
     */
    public MobileSdkHandler(MobileSdkService sdkService) {
        this.sdkService = sdkService;
    }

    private void sendInitMessage() {
        sendEmptyMessage(2);
    }

    /**
     * State changes are ignored here.
     */
    @Override
    public void onStateChanged(int state) {
    }

    private void sendShutdownMessage() {
        sendEmptyMessage(1);
    }

    /**
     * Public static entry points that let other classes trigger the private message-sending
     * methods.
     */
    public static void initHandler(MobileSdkHandler sdkHandler) {
        sdkHandler.sendInitMessage();
    }

    public static void shutdownHandler(MobileSdkHandler sdkHandler) {
        sdkHandler.sendShutdownMessage();
    }

    @Override
    public void run() {
        TaskExecutor2.getInstance().executeSerial(new HandlerTask(this, 0));
    }

    @Override
    public void onStart() {
        TaskExecutor2.getInstance().executeSerial(new com.google.android.material.textfield.b(this, 4));
    }
}
