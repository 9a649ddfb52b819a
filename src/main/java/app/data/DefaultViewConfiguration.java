/*
 * Fixed ViewConfiguration that returns constants: 40, 400 and 300 as longs from a, f and e, 16 as
 * a float from c, and 0 from h.
 */
package app.data;

import androidx.compose.ui.platform.ViewConfiguration;

public final class DefaultViewConfiguration implements ViewConfiguration {
    @Override
    public final long a() {
        return 40L;
    }

    @Override
    public final float c() {
        return 16.0F;
    }

    @Override
    public final long f() {
        return 400L;
    }

    @Override
    public final long e() {
        return 300L;
    }

    @Override
    public final long h() {
        return 0L;
    }

}
