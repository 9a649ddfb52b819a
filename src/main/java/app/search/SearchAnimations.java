/*
 * A single non-final static int, so readers fetch it at runtime.
 */
package app.search;

public abstract class SearchAnimations {
    public static int search_fade_out = 2130772034;
}
