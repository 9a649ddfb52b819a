/*
 * Holds a proxy host and port. An empty or null host is normalized to "", so equals, hashCode and
 * toString can use the host without null checks.
 */
package norsavia.core;

import android.text.TextUtils;

public final class ProxyAddress {

    public final String host;
    public final int port;

    public ProxyAddress(final String host, final int port) {
        this.host = TextUtils.isEmpty(host) ? "" : host;
        this.port = port;
    }

    /**
     * A port string that is null, empty or not a valid integer yields port 0; for example, "8080"
     * gives 8080 and "abc" gives 0.
     */
    public ProxyAddress(final String host, final String port) {
        this.host = TextUtils.isEmpty(host) ? "" : host;

        int portValue = 0;
        if (!TextUtils.isEmpty(port)) {
            try {
                portValue = Integer.parseInt(port);
            } catch (NumberFormatException ignored) {
            }
        }
        this.port = portValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProxyAddress that = (ProxyAddress) o;
        return host.equals(that.host) && port == that.port;
    }

    @Override
    public int hashCode() {
        return host.hashCode() * port;
    }

    @Override
    public String toString() {
        // An empty host prints as "[empty]", so a missing proxy reads as "proxy host: [empty]
        // port: 0".
        return "proxy host: " + (host.isEmpty() ? "[empty]" : host) + " port: " + port;
    }
}
