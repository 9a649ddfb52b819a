/*
 * Adds to ConcurrentStringMap the property metadata for two Boolean-typed settings,
 * bankClientTransferAvailable and shouldChangeTechnicalPin, held in a static array in that order.
 */
package app.transfer2;

import app.info.Utils2;

import state.store.ConcurrentStringMap;

import kotlin.reflect.KProperty;

public final class BraleLorDelegates extends ConcurrentStringMap {
    public static final KProperty[] delegatedProperties = {Utils2.mutableProperty(BraleLorDelegates.class, "bankClientTransferAvailable", "getBankClientTransferAvailable()Ljava/lang/Boolean;", 0), Utils2.mutableProperty(BraleLorDelegates.class, "shouldChangeTechnicalPin", "getShouldChangeTechnicalPin()Ljava/lang/Boolean;", 0)};
}
