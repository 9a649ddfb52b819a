/*
 * Serializable route object with no fields, used through the INSTANCE singleton. Any C2c equals
 * any other, hashes to one constant and prints as "C2C". All instances share one serializer,
 * created on first request.
 */
package operationstatus;

import accruals.ui.DefaultValueProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class C2c {
    @NotNull
    public static final C2c INSTANCE = new C2c();

    /**
     * PUBLICATION mode may run the provider more than once on concurrent first access, but every
     * caller gets the first value stored.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(4));

    public String toString() {
        return "C2C";
    }

    public int hashCode() {
        return -1361498614;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // With no fields, any C2c instance counts as equal, matching the constant hashCode.
        if (!(other instanceof C2c)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final KSerializer<C2c> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
