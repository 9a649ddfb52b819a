/*
 * Holds a single static Paint, built once with flag value 3 and shared by every reader of the
 * field.
 */
package app.support2;

import android.graphics.Paint;

public abstract class DefaultPaints {
    public static final Paint paint = new Paint(3);
}
