package permissions;

import android.os.Build;

/**
 * The flag is computed once at class load; SDK_INT does not change while the process runs.
 */
public abstract class BuildInfo {

    /**
     * Платформо-зависимый флаг: версия платформы Android Q и выше.
     */
    public static final boolean isQOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
}
