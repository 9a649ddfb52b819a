/*
 * Route object for the hints bottom sheet: any two instances compare equal, print as
 * HintsBottomSheet and share one fixed hash, and the serializer is built lazily and then cached.
 */
package codeword.presentation.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import factories2.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.codeword.presentation.navigation.Route;

@Serializable
@StabilityInferred
public final class HintsBottomSheetRoute implements Route {

    /**
     * Set in the static block with PUBLICATION mode, so racing first calls may each build a
     * serializer, but every caller then gets the same stored one.
     */
    public static final Lazy $cachedSerializer$delegate;

    @NotNull
    public static final HintsBottomSheetRoute INSTANCE = new HintsBottomSheetRoute();

    @NotNull
    public final KSerializer<HintsBottomSheetRoute> serializer () {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality depends only on the type, so another instance still matches INSTANCE.
        if (!(other instanceof HintsBottomSheetRoute)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "HintsBottomSheet";
    }

    @Override
    public final int hashCode() {
        // A constant keeps hashCode consistent with that type-only equals.
        return 1542161701;
    }

    static {
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(17));
    }
}
