/*
 * Static DoNotInline wrapper that hands a path to Outline.setPath, keeping that call inside its
 * own method.
 */
package outline;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlinePathApi {
    @DoNotInline
    public static void applyPath(@NonNull Outline outline, @NonNull Path path) {
        outline.setPath(path);
    }
}
