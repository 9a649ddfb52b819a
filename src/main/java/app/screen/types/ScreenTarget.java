/*
 * Base for screen targets: it holds the raw string each target was built with.
 */
package app.screen.types;

public abstract class ScreenTarget {

    public final String raw;

    public ScreenTarget(String str) {
        this.raw = str;
    }
}
