/*
 * Static wrapper around Outline.setConvexPath, marked DoNotInline so code shrinkers keep the call
 * inside this method.
 */
package outline;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlineConvexApi {

    @DoNotInline
    public static void applyConvexPath(@NonNull Outline outline, @NonNull Path convexPath) {
        outline.setConvexPath(convexPath);
    }
}
