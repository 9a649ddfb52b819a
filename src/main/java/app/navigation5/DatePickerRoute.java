/*
 * Defines a stateless serializable route held in INSTANCE, with a serializer created on first use
 * and the route name as its text form.
 */
package app.navigation5;

import app.providers.DependencyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class DatePickerRoute {
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyFactory(22));

    @NotNull
    public static final DatePickerRoute INSTANCE = new DatePickerRoute();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatePickerRoute)) {
            return false;
        }
        // Even an instance other than INSTANCE compares equal and hashes alike, so lookups by
        // value still match.
        return true;
    }

    @Override
    public final int hashCode() {
        return 253856774;
    }

    @NotNull
    public final KSerializer<DatePickerRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "DatePicker";
    }
}
