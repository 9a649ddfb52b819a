/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit;

import java.util.List;

/** The found objects of a search response. The stand-in's search finds none. */
public interface GeoObjectCollection {
    List<Item> getChildren();

    /** One entry of the collection; obj is null when the entry is not a single object. */
    interface Item {
        GeoObject getObj();
    }
}
