/*
 * Two decode preferences, with DEFAULT aliasing PREFER_ARGB_8888.
 */
package app.image.cache;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
