/*
 * Holds the static LocalSpec, an e0_2 built from PromotionStateReducer(9), and one
 * ProportionalBringIntoViewSpec; getLocalSpec returns that same LocalSpec on every call.
 */
package app.coroutines3;

import androidx.compose.runtime.e0_2;

import eldalin.viewmodel.PromotionStateReducer;

public abstract class BringIntoViewSpringDefaults {
    public static final e0_2 LocalSpec = new e0_2(new PromotionStateReducer(9));
    public static final ProportionalBringIntoViewSpec ProportionalSpec = new ProportionalBringIntoViewSpec();

    public static final e0_2 getLocalSpec() {
        return LocalSpec;
    }
}
