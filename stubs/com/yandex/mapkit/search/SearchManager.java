/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.search;

import com.yandex.mapkit.geometry.Geometry;
import com.yandex.runtime.Error;

/**
 * Runs searches. The stand-in has no search service: every search answers at once, through the
 * listener, with an error (no results are made up).
 */
public final class SearchManager {
    private final SearchManagerType type;

    SearchManager(SearchManagerType type) {
        this.type = type;
    }

    public Session submit(String text, Geometry geometry, SearchOptions options, Session.SearchListener listener) {
        listener.onSearchError(new UnavailableError());
        return new Session() {
            @Override
            public void cancel() {
                // The search has already answered; there is nothing left to stop.
            }
        };
    }

    /** The error every search of the stand-in reports: no search service is available. */
    private static final class UnavailableError implements Error {
        @Override
        public String toString() {
            return "Search is not available (stand-in for the Yandex MapKit SDK)";
        }
    }
}
