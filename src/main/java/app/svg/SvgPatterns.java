package app.svg;

import app.encoding.ApiPathResolver;

import io2.ByteSequence;

public abstract class SvgPatterns {
    /**
     * Built once at class load; "<svg" extends the "<" prefix below.
     */
    public static final ByteSequence svgOpenTag = ApiPathResolver.toByteSequence("<svg");
    public static final ByteSequence openAngle = ApiPathResolver.toByteSequence("<");
}
