/*
 * Serves the local HTTP callback for a protection session. A request whose URI starts with "/"
 * plus callbackMarker ends a pending session and is answered with an HTML page that closes its own
 * window. The session field must already hold a ProtectionSessionImpl for the restore step to run.
 * Any other URI is rejected with an IllegalArgumentException.
 */
package norsavia.core;

import android.text.TextUtils;

import com.dorrarex.components.utils.HashUtils;

import java.io.UnsupportedEncodingException;

public final class BrowserProtectionRestorer {

    /**
     * Hex text of HashUtils.難經本義 applied to a fixed seed with the "MD5" argument. It is computed
     * once at class load and used as the first path segment of the callback URI.
     */
    public static final String callbackMarker = StringUtils.toHex(HashUtils.難經本義("norsavia-callback-marker", "MD5"));

    public Marker3 session;

    public StreamHttpResponse handleRequest(HttpResponseFactory factory) throws UnsupportedEncodingException {
        StreamHttpResponse httpResponse;
        HttpServer server = factory.server;
        String uri = server.requestUri;
        if (uri.startsWith("/" + callbackMarker)) {
            Marker3 session = this.session;
            if (session != null) {
                ProtectionSessionImpl sessionImpl = (ProtectionSessionImpl) session;
                // Runs at most once per session: pending is cleared below, so a repeated callback
                // only returns the page.
                if (sessionImpl.pending) {
                    sessionImpl.request.callback = null;
                    sessionImpl.pending = false;
                    ProtectionController controller = sessionImpl.controller;
                    // Both setEnabled calls run inside one synchronized block on the controller,
                    // so code synchronized on it cannot run between the off and the on.
                    synchronized (controller) {
                        controller.setEnabled(false);
                        controller.setEnabled(true);
                    }
                }
            }

            String close;
            String title = null;
            if (TextUtils.isEmpty(title)) {
                close = "<html><script type='text/javascript'>window.close();</script><body>"
                        + "<div style=\"text-align:center;\"><h1>Restore chome browser protection settings.</h1>"
                        + "<input onClick=\"window.close()\" type=\"button\" style=\"width:60%; height:64px;\" value=\"Close\"/>"
                        + "</div></body></html>";
            } else {
                close = title;
            }

            // The page is sent with status 400 and type text/html.
            httpResponse = HttpResponseFactory.createResponse(400, "text/html", close);
        } else {
            throw new IllegalArgumentException("Wrong request uri: " + uri);
        }
        return httpResponse;
    }
}
