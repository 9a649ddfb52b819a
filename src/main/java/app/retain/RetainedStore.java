/*
 * A singleton RetainedValuesStore that declares only its shared Instance.
 */
package app.retain;

import androidx.compose.runtime.retain.RetainedValuesStore;

public final class RetainedStore implements RetainedValuesStore {
    public static final RetainedStore Instance = new RetainedStore();
}
