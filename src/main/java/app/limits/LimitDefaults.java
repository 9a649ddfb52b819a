/*
 * Holds one shared LimitEntity built from 0.0, Double.MAX_VALUE and null.
 */
package app.limits;

import ru.telvoro.torretec.domain.interactor.entity.LimitEntity;

public abstract class LimitDefaults {
    public static final LimitEntity UNBOUNDED_LIMIT = new LimitEntity(0.0, Double.MAX_VALUE, null);
}
