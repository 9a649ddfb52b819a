package norsavia.core;

import com.dorrarex.components.urlfilter.DetectionMethod;

import java.io.InputStream;

public final class UrlCheckRequest {

    public final String url;
    public final LaunchTarget callback;
    public final DetectionMethod detectionMethod;
    public InputStream blockPage;

    /**
     * url must not be null. method and callback are stored as given. blockPage starts null.
     */
    public UrlCheckRequest(final String url, final DetectionMethod method,
                           final LaunchTarget callback) {
        if (url == null) {
            throw new NullPointerException("url == null");
        }

        this.url = url;
        this.callback = callback;
        this.detectionMethod = method;
    }
}
