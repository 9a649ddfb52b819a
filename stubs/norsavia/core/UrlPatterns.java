/* Stand-in: a class of the bundled caller-ID SDK that the tree lacks and no registry serves; written from its callers. */
package norsavia.core;

import java.util.regex.Pattern;

/**
 * The pattern AccessibilityUtils.isUrl matches at the start of a lowered string to tell text that
 * looks like a web address.
 */
public final class UrlPatterns {
    /** Android's own web-address pattern. */
    public static final Pattern pattern = android.util.Patterns.WEB_URL;

    private UrlPatterns() {
    }
}
