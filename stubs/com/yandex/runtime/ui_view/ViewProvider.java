/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.runtime.ui_view;

import android.view.View;

/** A view used as a placemark's picture. Holds the view; nothing is drawn. */
public final class ViewProvider {
    private final View view;

    public ViewProvider(View view) {
        this.view = view;
    }
}
