/*
 * Resolves a redirect-style URL to its q query parameter, or null when q is absent.
 */
package norsavia.core;

import java.util.List;

/**
 * Format is:
 * http://www.google.com/url?q=http://www.youtube.com/watch?v=B5X-_1tFJik
 * result:
 * http://www.youtube.com/watch?v=B5X-_1tFJik
 */
public final class QueryParamResolver implements UrlResolver {

    @Override
    public String resolve(String url) {
        List query = (List) QueryParser.parseQuery(url).get("q");
        if (query != null) {
            // Only the first of several q values is used.
            return (String) query.get(0);
        }

        return null;
    }
}
