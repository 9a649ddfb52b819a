/*
 * Three separate instances of one stateless event type. equals is not overridden, so they differ
 * only by identity, and receivers must compare against these exact fields.
 */
package app.pointselection;

import ru.telvoro.carddelivery.common.presentation.event.PointSelectionViewEvent;

public final class PointSelectionViewEvents implements PointSelectionViewEvent {
    public static final PointSelectionViewEvents first = new PointSelectionViewEvents();
    public static final PointSelectionViewEvents second = new PointSelectionViewEvents();
    public static final PointSelectionViewEvents third = new PointSelectionViewEvents();
}
