/*
 * Wraps the FeatureInitialParamsEntity given at construction and returns that same reference from
 * getInitialParams, with no copy or null check.
 */
package c2c.feature;

import ru.telvoro.c2cv2.di.graph.feature.C2CInitialParamsComponent;
import ru.telvoro.c2cv2.domain.entity.FeatureInitialParamsEntity;

public final class C2CInitialParamsComponentImpl implements C2CInitialParamsComponent {

    /**
     * Set once in the constructor; the object itself is shared with the caller that built this
     * component.
     */
    public final FeatureInitialParamsEntity params;

    public C2CInitialParamsComponentImpl(FeatureInitialParamsEntity featureInitialParamsEntity) {
        this.params = featureInitialParamsEntity;
    }

    @Override
    public final FeatureInitialParamsEntity getInitialParams() {
        return this.params;
    }
}
