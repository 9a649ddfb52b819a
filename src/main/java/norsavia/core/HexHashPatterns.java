/*
 * Holds one pattern that accepts exactly 32 hexadecimal characters in either case.
 */
package norsavia.core;

import java.util.regex.Pattern;

public abstract class HexHashPatterns {
    public static final Pattern md5Pattern = Pattern.compile("^[a-fA-F0-9]{32}$");
}
