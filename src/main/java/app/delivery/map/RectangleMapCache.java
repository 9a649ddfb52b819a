/*
 * Holds map state in memory behind the MapCache interface: one rectangle entity and two point
 * models, each kept in a public field that the overridden accessors read or assign directly.
 * Nothing is copied, validated or synchronized, so callers share the stored objects, and each
 * getter returns null until its field is first assigned.
 */
package app.delivery.map;

import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity;
import ru.telvoro.businessmodel.delivery.model.PointModel;
import ru.telvoro.alledex.infrastructure.cache.MapCache;

public final class RectangleMapCache implements MapCache {
    public RectangleCoordinatesEntity rectangle;
    public PointModel firstPoint;
    public PointModel secondPoint;

    @Override
    public final RectangleCoordinatesEntity getRectangleCoordinates() {
        return this.rectangle;
    }

    @Override
    public final PointModel getMapCenter() {
        return this.firstPoint;
    }

    @Override
    public final PointModel getLastPoint() {
        return this.secondPoint;
    }

    @Override
    public final void setMapCenter(PointModel pointModel) {
        this.secondPoint = pointModel;
    }

    @Override
    public final void setLastPoint(PointModel pointModel) {
        this.firstPoint = pointModel;
    }

    @Override
    public final void setRectangleCoordinates(RectangleCoordinatesEntity rectangleCoordinatesEntity) {
        this.rectangle = rectangleCoordinatesEntity;
    }
}
