/*
 * Unwraps redirect links from google, yandex and rambler result pages. A static block builds a
 * host pattern and a host-to-parameter map from SEARCH_ENGINES, and extractRedirectUrl uses both
 * to pull the decoded target out of the query string.
 */
package norsavia.core;

import android.text.TextUtils;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RedirectUrlExtractor {
    public static final SearchEngineRule[] SEARCH_ENGINES = {new SearchEngineRule("google", "url="), new SearchEngineRule("yandex", "url="), new SearchEngineRule("rambler", "_URL=")};
    public static final HashMap paramByHost = new HashMap();
    public static final Pattern HOST_PATTERN;

    static {
        StringBuilder saverhostpattern = new StringBuilder("(");
        // The bound of 3 equals the array length, so the pattern becomes
        // (google|yandex|rambler)\.[a-zA-Z]+$.
        for (int i = 0; i < 3; ++i) {
            final SearchEngineRule engine = SEARCH_ENGINES[i];
            saverhostpattern.append(engine.name);
            if (engine != SEARCH_ENGINES[SEARCH_ENGINES.length - 1]) {
                saverhostpattern.append('|');
            }
            paramByHost.put(engine.name, engine.queryParam);
        }
        saverhostpattern.append(")\\.[a-zA-Z]+$");
        HOST_PATTERN = Pattern.compile(saverhostpattern.toString());
    }

    public static ParsedUrl extractRedirectUrl(ParsedUrl parsedUrl) {
        final Matcher hostMatcher = HOST_PATTERN.matcher(parsedUrl.host);
        if (hostMatcher.find()) {
            final String query = parsedUrl.javaUrl.getQuery();
            final String name = hostMatcher.group(1);
            if (!TextUtils.isEmpty(query) && !TextUtils.isEmpty(name)) {
                final String[] params = query.split("&");
                final String queryParam = (String) paramByHost.get(name);
                if (params != null && queryParam != null) {
                    for (String param : params) {
                        // Prefixes are case-sensitive and include the equals sign. For the query
                        // q=a&url=X, X is decoded and returned; an empty value or any decode or
                        // parse failure moves on to the next parameter.
                        if (param.startsWith(queryParam)) {
                            final String url = param.substring(queryParam.length());
                            if (!TextUtils.isEmpty(url)) {
                                try {
                                    return new ParsedUrl(URLDecoder.decode(url, "UTF-8"));
                                } catch (Throwable t) {
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
