package norsavia.core;

import app.util.CommonUtils2;

import java.net.IDN;
import java.net.MalformedURLException;
import java.net.URL;

public final class ParsedUrl {
    public final String hostAndPath;
    public final URL javaUrl;
    public String url;
    public int schemeId;
    public final String host;
    public int port;
    public final String file;

    public ParsedUrl(String rawUrl) throws MalformedURLException {
        schemeId = 0;
        try {
            if (!rawUrl.contains("://")) {
                rawUrl = "http://" + rawUrl;
            }
            URL lookedUp = new URL(rawUrl);
            rawUrl = new URL(lookedUp.getProtocol(), IDN.toUnicode(lookedUp.getHost()), lookedUp.getPort(), lookedUp.getFile()).toString();
        } catch (Exception ignored) {
        }
        this.url = rawUrl;

        if (rawUrl.contains("://")) {
            hostAndPath = rawUrl.substring(rawUrl.indexOf("://") + 3);
        } else {
            hostAndPath = rawUrl;
            this.url = CommonUtils2.concatTwo("http://", rawUrl);
        }

        // Not caught, so an unparsable string throws MalformedURLException to the caller.
        URL parsed = new URL(this.url);
        port = parsed.getPort();
        String protocol = parsed.getProtocol();
        if (protocol.equalsIgnoreCase("http")) {
            schemeId = 1;
            if (port <= 0) port = 80;
        } else if (protocol.equalsIgnoreCase("https")) {
            schemeId = 2;
            if (port <= 0) port = 443;
        } else if (protocol.equalsIgnoreCase("ftp")) {
            schemeId = 3;
            if (port <= 0) port = 21;
        } else if (protocol.equalsIgnoreCase("file") || protocol.equalsIgnoreCase("content")) {
            schemeId = 5;
            if (port <= 0) port = 0;
        }

        host = parsed.getHost();
        String path = parsed.getFile();
        if (path.isEmpty()) {
            path = "/";
        }
        file = path;
        javaUrl = parsed;
    }

    public final String getAsciiHost() {
        try {
            // Falls back to the stored host when IDN.toASCII rejects it.
            return IDN.toASCII(host);
        } catch (Exception e) {
            return host;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return (other instanceof ParsedUrl) && this.url.equals(((ParsedUrl) other).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
