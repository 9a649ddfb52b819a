/*
 * A serializable navigation route with no state, used through the single INSTANCE. Every
 * CardDetailsRoute equals every other, all share one hash code, and each prints as "CardDetails".
 * The serializer is built on first use by Provider2(5) in PUBLICATION mode: concurrent first calls
 * may run the initializer more than once, but all callers receive the one value published first.
 */
package app.creditcard4;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.providers7.Provider2;

import ru.telvoro.creditcarddetails.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class CardDetailsRoute implements Route {

    @NotNull
    public static final CardDetailsRoute INSTANCE = new CardDetailsRoute();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Provider2(5));

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardDetailsRoute)) {
            return false;
        }
        // Any other CardDetailsRoute counts as equal, which keeps equals consistent with the
        // constant hashCode.
        return true;
    }

    public int hashCode() {
        return 750190029;
    }

    @NotNull
    public final KSerializer<CardDetailsRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public String toString() {
        return "CardDetails";
    }
}
