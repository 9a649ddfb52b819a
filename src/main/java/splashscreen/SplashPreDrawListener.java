/*
 * Suspends drawing of a root view while the keep-on-screen condition stored in a
 * SplashScreenController is true. Once that condition is false, the listener removes itself.
 */
package splashscreen;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.splashscreen.SplashScreen;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SplashScreenController splashScreenHolder;
    public final View rootView;

    public SplashPreDrawListener(SplashScreenController splashScreenController, View view) {
        this.splashScreenHolder = splashScreenController;
        this.rootView = view;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // Returning false skips this draw pass. A non-matching condition type fails the cast with
        // ClassCastException.
        if (((SplashScreen.KeepOnScreenCondition) this.splashScreenHolder.keepOnScreenCondition).shouldKeepOnScreen()) {
            return false;
        }
        this.rootView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
