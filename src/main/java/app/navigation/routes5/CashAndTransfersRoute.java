/*
 * Singleton navigation route with no fields: callers use INSTANCE, get its serializer through a
 * lazily created cached value, and get the fixed name CashAndTransfers from toString.
 */
package app.navigation.routes5;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.routes4.LazyValueProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.fenvero.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class CashAndTransfersRoute implements Route {
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    @NotNull
    public static final CashAndTransfersRoute INSTANCE;

    static {
        CashAndTransfersRoute instance = new CashAndTransfersRoute();
        INSTANCE = instance;
        // INSTANCE is assigned before the serializer delegate. With PUBLICATION the initializer
        // may run more than once under contention, yet all callers see the first published
        // serializer.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueProvider(12));
    }

    @NotNull
    public final KSerializer<CashAndTransfersRoute> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public String toString() {
        return "CashAndTransfers";
    }

    public int hashCode() {
        // A constant hash keeps equal objects hashing alike, since equals accepts any
        // CashAndTransfersRoute.
        return -1387677689;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CashAndTransfersRoute)) {
            return false;
        }
        return true;
    }
}
