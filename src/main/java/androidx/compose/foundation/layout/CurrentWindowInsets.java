package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;

/**
 * The window insets of the current composition's view (the library's WindowInsetsHolder, which
 * keeps them updated), taken with the composer passed by hand as the compiled callers do.
 */
public final class CurrentWindowInsets {
    private CurrentWindowInsets() {
    }

    private static WindowInsetsHolder holder(Composer composer) {
        return WindowInsetsHolder.Companion.current(composer, 0);
    }

    public static WindowInsets ime(Composer composer) {
        return holder(composer).getIme();
    }

    public static WindowInsets navigationBars(Composer composer) {
        return holder(composer).getNavigationBars();
    }

    public static WindowInsets statusBars(Composer composer) {
        return holder(composer).getStatusBars();
    }

    public static WindowInsets systemBars(Composer composer) {
        return holder(composer).getSystemBars();
    }
}
