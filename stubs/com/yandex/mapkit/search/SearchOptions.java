/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.search;

import com.yandex.mapkit.geometry.Point;

/** Options of a search; unset values are 0 / null. */
public final class SearchOptions {
    private int searchTypes;
    private Integer resultPageSize;
    private Point userPosition;

    /** Kinds of objects searched for (a bit set); 0 when unset. */
    public int getSearchTypes() {
        return searchTypes;
    }

    public Integer getResultPageSize() {
        return resultPageSize;
    }

    public void setResultPageSize(Integer resultPageSize) {
        this.resultPageSize = resultPageSize;
    }

    public Point getUserPosition() {
        return userPosition;
    }

    public void setUserPosition(Point userPosition) {
        this.userPosition = userPosition;
    }
}
