package norsavia.core;

import com.norsavia.webfilter.WebAccessHandler;

public final class WebAccessCallback implements UrlCheckCallback {

    public final WebFilterControlImpl filter;
    public final WebAccessHandler handler;

    public WebAccessCallback(WebFilterControlImpl filter, WebAccessHandler handler) {
        this.filter = filter;
        this.handler = handler;
    }

    /**
     * Notifies the handler, with no arguments, for every checked request.
     */
    @Override
    public void onUrlChecked(UrlCheckRequest request) {
        final BlockedAccessEvent evt = new BlockedAccessEvent(request);
        handler.onWebAccess();
    }
}
