/* Stand-in: a class of the bundled caller-ID SDK that the tree lacks and no registry serves; written from its callers. */
package com.dorrarex.components.webfilter;

/**
 * An HTTP request as the web filter's proxy sees it; only the method kinds it tells apart are
 * named here.
 */
public final class Request {
    private Request() {
    }

    /** The request methods the proxy parses; any other method is not recognised. */
    public enum Method {
        GET,
        CONNECT,
        POST,
        HEAD
    }
}
