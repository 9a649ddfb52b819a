/*
 * One shared SizeSpecFactory, built from null once at class load.
 */
package app.svg;

import app.util.SizeSpecFactory;

public abstract class EmptyBitmapHolder {
    public static final SizeSpecFactory emptyBitmap = new SizeSpecFactory(null);
}
