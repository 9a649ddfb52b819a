/*
 * Fills one array indexed by RequestStatusEntity.Code ordinal. Elaboration, Revision and Draft get
 * 1, 2 and 3, and every other code stays 0.
 */
package mortgage.viewmodel;

import ru.telvoro.sybeza.domain.entity.RequestStatusEntity;

// Ordinal lookup table for switches over elaboration-related request status codes.
public abstract class ElaborationStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // A code that is absent at run time is skipped by its catch, so class loading still
        // completes.
        int[] statusMapping = new int[RequestStatusEntity.Code.values().length];
        try {
            statusMapping[RequestStatusEntity.Code.Elaboration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RequestStatusEntity.Code.Revision.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RequestStatusEntity.Code.Draft.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statusMapping;
    }
}
