/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.search;

import com.yandex.runtime.Error;

/** A submitted search. */
public interface Session {
    /** Stops the search; its listener hears nothing more from it. */
    void cancel();

    interface SearchListener {
        void onSearchResponse(Response response);

        void onSearchError(Error error);
    }
}
