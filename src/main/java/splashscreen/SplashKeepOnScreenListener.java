/*
 * Holds back drawing of a root view while the splash-screen keep-on-screen condition held by an
 * AppUpdateInformationSource is true. Once the condition turns false, the listener removes itself
 * from the view tree observer.
 */
package splashscreen;

import app.data.AppUpdateInformationSource;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.splashscreen.SplashScreen;

public final class SplashKeepOnScreenListener implements ViewTreeObserver.OnPreDrawListener {
    public final AppUpdateInformationSource splashScreenHolder;
    public final View rootView;

    public SplashKeepOnScreenListener(AppUpdateInformationSource appUpdateInformationSource, View view) {
        this.splashScreenHolder = appUpdateInformationSource;
        this.rootView = view;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        AppUpdateInformationSource appUpdateInformationSource = this.splashScreenHolder;
        // The cast throws ClassCastException if keepOnScreenCondition holds another type.
        // Returning false cancels this frame, so the view stays undrawn while the condition holds.
        if (((SplashScreen.KeepOnScreenCondition) appUpdateInformationSource.keepOnScreenCondition).shouldKeepOnScreen()) {
            return false;
        }
        // Unregistering before returning true stops the condition from being polled on later
        // frames.
        this.rootView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
