/*
 * Static entry points called from native code to run HTTP requests in Java, plus native callbacks
 * the request task uses to move body data and report completion. createHttpClient wraps a
 * request-data array in a TlsContextFactory. createHttpRequest expects that factory back as
 * element 0, builds a task with its SSL context and queues the task on the shared executor.
 */
package com.norsavia.httpbridge;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import norsavia.core.TlsContextFactory;

@NotObfuscated
final class HttpBridge {

    @NotObfuscated
    @SuppressWarnings("unused")
    private static Object createHttpClient(Object requestData) throws Exception {
        final Object[] data = (Object[]) requestData;
        return new TlsContextFactory(data);
    }

    @NotObfuscated
    @SuppressWarnings("unused")
    private static void cancelHttpRequest(Object request) {
        final HttpRequestTask task = (HttpRequestTask) request;
        // Cancels by disconnecting the task's connection, which makes its blocking I/O fail.
        task.connection.disconnect();
    }

    @NotObfuscated
    @SuppressWarnings("unused")
    private static Object createHttpRequest(Object requestData) throws Exception {
        final Object[] data = (Object[]) requestData;
        final TlsContextFactory factory = (TlsContextFactory) data[0];
        final HttpRequestTask request = new HttpRequestTask(data, factory.sslContext);
        TlsContextFactory.executor.execute(request);
        // The task is returned so native code can later pass it to cancelHttpRequest.
        return request;
    }

    public static native int writeRequestData(long requestId, byte[] buf, int len);
    public static native int readRequestData(long requestId, byte[] buf);
    public static native void notifyRequest(long requestId, Object responseData);
}
