/*
 * Declares four abstract callbacks for an OkHttp EventSource: opening with its response, each
 * event with its id, type and data, failure with a throwable and response, and closing.
 */
package sse.listener;

import okhttp3.Response;

import okhttp3.sse.EventSource;

public abstract class EventSourceListener {
    public abstract void onClosed(EventSource eventSource);

    public abstract void onEvent(EventSource eventSource, String id, String type, String data);

    public abstract void onFailure(EventSource eventSource, Throwable throwable, Response response);

    public abstract void onOpen(EventSource eventSource, Response response);
}
