/*
 * Holds one shared SizeF2 with both values 1.0, created once at class load.
 */
package app.graphics;

import app.swipe.math.SizeF2;

public abstract class UnitSize {
    public static final SizeF2 unit = new SizeF2(1.0f, 1.0f);
}
