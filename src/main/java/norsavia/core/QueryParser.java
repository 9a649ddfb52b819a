/*
 * Splits a URL or bare query string into a map from key to a list of values, decoding each part as
 * UTF-8. The map keeps keys in first-seen order. For example, "x?a=1&a=2&b" gives a mapped to [1,
 * 2] and b mapped to [null]. Every call fills one shared static map.
 */
package norsavia.core;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public abstract class QueryParser
{
    public static final LinkedHashMap parameters = new LinkedHashMap();

    public static LinkedHashMap parseQuery(String query)
    {
        // The same static map is cleared and returned on every call, so the next parse empties the
        // result a caller already holds.
        parameters.clear();

        int queryStart = query.indexOf('?');
        // Only a '?' after index 0 is stripped; "?a=1" keeps its leading '?', so the key becomes
        // "?a".
        if (queryStart > 0) {
            query = query.substring(queryStart + 1, query.length());
        }

        String[] pairs = query.split("&");
        for (String pair : pairs)
        {
            int equalsIdx = pair.indexOf('=');
            try
            {
                // A pair with no '=', or one that starts with '=', uses the whole undecoded pair
                // as its key.
                String key = equalsIdx > 0
                        ? URLDecoder.decode(pair.substring(0, equalsIdx), "UTF-8")
                        : pair;

                List<String> values = (List<String>) parameters.get(key);
                if (values == null)
                {
                    parameters.put(key, new LinkedList<String>());
                    values = (List<String>) parameters.get(key);
                }
                // The value is null when '=' is missing or is the last character, so "a=" and "b"
                // each add a null entry.
                String value = (equalsIdx > 0 && pair.length() > equalsIdx + 1)
                        ? URLDecoder.decode(pair.substring(equalsIdx + 1), "UTF-8")
                        : null;

                // Repeated keys gather their values in order, so "a=1&a=2" gives a mapped to [1,
                // 2].
                values.add(value);
            }
            catch (UnsupportedEncodingException ignored) { }
        }
        return parameters;
    }
}
