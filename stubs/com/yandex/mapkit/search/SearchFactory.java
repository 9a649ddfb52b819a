/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.search;

/** Makes search managers. */
public final class SearchFactory {
    private static final SearchFactory INSTANCE = new SearchFactory();

    private SearchFactory() {
    }

    public static SearchFactory getInstance() {
        return INSTANCE;
    }

    public SearchManager createSearchManager(SearchManagerType type) {
        return new SearchManager(type);
    }
}
