/*
 * A field-less singleton route for the navigation graph, encodable with kotlinx.serialization.
 * Equality depends only on being a CommonBottomSheetRoute and the hash is a fixed number, so every
 * instance matches INSTANCE. toString returns CommonBottomSheet.
 */
package app.navigation.routes7;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.savings.route.ValueSupplier;

import ru.telvoro.fenrovik.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class CommonBottomSheetRoute implements Route {

    @NotNull
    public static final CommonBottomSheetRoute INSTANCE = new CommonBottomSheetRoute();
    /**
     * The supplier with id 24 creates this on the first serializer() call. Under PUBLICATION mode
     * concurrent first calls may each run the supplier, yet all of them get the one value stored
     * first.
     */
    public static final Lazy serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSupplier(24));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CommonBottomSheetRoute;
    }

    @Override
    public final int hashCode() {
        return -281724493;
    }

    @NotNull
    public final KSerializer<CommonBottomSheetRoute> serializer() {
        return (KSerializer) serializerLazy$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "CommonBottomSheet";
    }
}
