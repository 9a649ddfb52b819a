/*
 * Static helpers that wrap the constructors of BlendModeColorFilter and WindowInsets.Builder, plus
 * an empty method. Both classes exist only on newer Android releases, so callers must reach these
 * helpers only behind a matching SDK check.
 */
package splashscreen;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.view.WindowInsets;

public abstract class SplashScreenApiCompat {
    public static final BlendModeColorFilter createBlendModeColorFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static final void doNothing() {
    }

    public static final WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
