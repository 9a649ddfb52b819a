package app.text.unicode;

import java.util.regex.Pattern;

/**
 * Pattern is immutable, so this shared constant can be used from any thread.
 */
public abstract class UnicodeEscapePatterns {
    /** Matches a literal backslash, the letter u and four hex digits. */
    public static final Pattern UNICODE_ESCAPE = Pattern.compile("\\\\u[0-9a-fA-F]{4}");
}
