/*
 * Serializable navigation route with no state, used through the INSTANCE singleton. Its serializer
 * is built by ServiceFactory kind 20 on the first call to serializer() and then reused.
 */
package app.installment;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.factory9.ServiceFactory;

import ru.telvoro.ccinstallmentv2.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class BenefitsBottomSheetRoute implements Route {

    @NotNull
    public static final BenefitsBottomSheetRoute INSTANCE = new BenefitsBottomSheetRoute();
    /**
     * PUBLICATION mode lets threads that race here each run the factory, but every caller gets the
     * first value stored.
     */
    public static final Lazy serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(20));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Every instance of the class equals every other, which matches the fixed hashCode.
        if (!(other instanceof BenefitsBottomSheetRoute)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 137885647;
    }

    @NotNull
    public final KSerializer<BenefitsBottomSheetRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "BenefitsBottomSheet";
    }
}
