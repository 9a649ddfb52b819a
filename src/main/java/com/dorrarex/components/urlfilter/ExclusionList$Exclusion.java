package com.dorrarex.components.urlfilter;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Exclusion describes an exclusion with URL patterns in the form
 * (scheme://)?(username:password@)?(host)/(url_path)(/*)?
 */
public class ExclusionList$Exclusion implements Serializable {

    public static final Pattern SCHEME_PATTERN =
            Pattern.compile("\\w+://.*", Pattern.CASE_INSENSITIVE);
    private static final long serialVersionUID = -4197219835740844103L;

    private final String mUrl;

    private final String mName;

    private final Pattern mPattern;

    /**
     * @param url URL for an exception
     */
    public ExclusionList$Exclusion(String url) {
        boolean withScheme = false;
        String name;

        try {
            URL uri;
            if (!SCHEME_PATTERN.matcher(url).matches()) {
                uri = new URL("http://" + url);
            } else {
                uri = new URL(url);
                withScheme = true;
            }

            // Gives the host part of the URI to sites as name for notifications
            name = uri.getHost().replaceAll("/?\\*.*", "");

        } catch (MalformedURLException e) {

            // Unparseable input becomes its own name, so getHost can return a whole URL.
            name = url;

        }
        mUrl = url;
        mName = name;
        mPattern = buildPattern(url, withScheme);
    }

    public static Pattern buildPattern(String urlPart, boolean withScheme) {

        // Only '?' and '.' are escaped, so "a.com/x?y" becomes "a\.com/x\?y". Other characters
        // keep their regex meaning.
        urlPart = urlPart.replaceAll("([?.])", "\\\\$1");
        // exclusion ends with /* means it should only matches url like http://example.com/dir/* or
        // http://example.com/dir/*/* or http://example.com/dir, not http://example.com/dir.php
        // So we remove the "*" at the end from the urlpart, and remember the exclusion ends with /* in matchAll variable
        boolean matchAll = urlPart.endsWith("/*");
        if (matchAll) {
            urlPart = urlPart.substring(0, urlPart.length() - 2);
        }

        boolean wildcard = matchAll;

        // Any '*' after the first one stays a regex quantifier.
        if (urlPart.indexOf('*') != -1) {
            wildcard = true;
            // replaces only the first occurrence
            urlPart = urlPart.replaceFirst("\\*", ".*?");
        }

        // Match the directory itself or anything below it
        if (matchAll) {
            urlPart += "(?:/.*)*";
        }

        // Optional scheme and user info when the exclusion has no scheme
        StringBuilder r = new StringBuilder(urlPart);
        if (!withScheme) {
            r.insert(0, "(?:\\w+://)?(?:([^?@/]*)@)?");
        }

        // We always want urls http://foo.com and http://foo.com/
        if (!wildcard) {
            int i = r.lastIndexOf("/");
            if (i != -1 && i == (r.length() - 1)) {
                r.deleteCharAt(i);
            }
            // For "foo.com/" the trailing slash is dropped and "/?" appended, so both "foo.com"
            // and "foo.com/" match.
            r.append("/?");
        }

        return Pattern.compile(r.toString(), Pattern.CASE_INSENSITIVE);
    }

    /**
     * Gives the host part of the exclusion, or the whole URL if it could not be parsed.
     *
     * @return String with the name for an exception
     */
    public String getHost() {
        return mName;
    }

    public String getName() {
        return mName;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean matches(String urlStr) {
        Matcher matcher = mPattern.matcher(urlStr);
        // Whole-string match, so "foo.com" does not match "foo.com/page" unless the exclusion ends
        // with a wildcard.
        return matcher.matches();
    }
}
