package norsavia.core;

import java.util.List;
import java.util.Locale;

public final class UrlRedirectResolver implements UrlResolver {
    @Override // norsavia.core.UrlResolver
    public String resolve(String url) {
        // Uses only the first "to" query value. Returns null when the parameter is missing or has
        // no values.
        List blockedUrls = (List) QueryParser.parseQuery(url).get("to");
        if (blockedUrls != null && blockedUrls.size() > 0) {
            String blockedUrl = (String) blockedUrls.get(0);
            String lc = blockedUrl.toLowerCase(Locale.getDefault());
            // Strip a leading "http://" put in front of an already complete URL
            if (lc.startsWith("http://https://") || lc.startsWith("http://http://") || lc.startsWith("http://ftp://")) {
                return blockedUrl.substring(7, blockedUrl.length());
            }
            return blockedUrl;
        }
        return null;
    }
}
