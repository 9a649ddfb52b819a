/*
 * Immutable ClusteredMapObjectsState.Placemark carrying a latitude and longitude as doubles plus
 * an int count, all set once in the constructor.
 */
package app.map.clusters;

import ru.telvoro.carddeliveryv2.infrastructure.ClusteredMapObjectsState;

public final class ClusterPlacemark implements ClusteredMapObjectsState.Placemark {

    public final double latitude;
    public final double longitude;
    public final int count;

    public ClusterPlacemark(double latitude, double longitude, int count) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.count = count;
    }
}
