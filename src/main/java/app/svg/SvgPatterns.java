/*
 * Two shared UTF-8 byte strings, "<svg" and "<", built once.
 */
package app.svg;

import okio.ByteString;

public abstract class SvgPatterns {
    public static final ByteString svgOpenTag = ByteString.encodeUtf8("<svg");
    public static final ByteString openAngle = ByteString.encodeUtf8("<");
}
