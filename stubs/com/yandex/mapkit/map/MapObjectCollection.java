/* Stand-in for the Yandex MapKit SDK, which the package registry does not serve; written from the app's calls, with only the members the app uses. */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Polygon;

import java.util.ArrayList;
import java.util.List;

/** The map objects of a map, kept in memory in the order they were added. */
public class MapObjectCollection extends MapObject {
    private final List<MapObject> children = new ArrayList<>();

    MapObjectCollection() {
    }

    /** Adds a placemark with no position or icon yet. */
    public PlacemarkMapObject addPlacemark() {
        PlacemarkMapObject placemark = new PlacemarkMapObject();
        children.add(placemark);
        return placemark;
    }

    public PolygonMapObject addPolygon(Polygon polygon) {
        PolygonMapObject mapObject = new PolygonMapObject(polygon);
        children.add(mapObject);
        return mapObject;
    }

    /** Removes the object if it belongs to this collection; it is then no longer valid. */
    public void remove(MapObject mapObject) {
        if (children.remove(mapObject)) {
            mapObject.invalidate();
        }
    }

    /** Removes every object; none of them is valid afterwards. */
    public void clear() {
        for (MapObject child : children) {
            child.invalidate();
        }
        children.clear();
    }
}
