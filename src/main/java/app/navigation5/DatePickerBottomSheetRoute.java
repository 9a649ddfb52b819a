/*
 * Defines a stateless serializable route as one shared instance, with equality by type, a fixed
 * hash, a lazily built serializer and the route name as its text form.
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
public final class DatePickerBottomSheetRoute {
    /**
     * With PUBLICATION mode, several threads may run the factory on first access, but every caller
     * then gets the first value published.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyFactory(23));

    @NotNull
    public static final DatePickerBottomSheetRoute INSTANCE = new DatePickerBottomSheetRoute();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatePickerBottomSheetRoute)) {
            return false;
        }
        // Any instance of this type counts as equal, which matches the constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1967649294;
    }

    @NotNull
    public final KSerializer<DatePickerBottomSheetRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "DatePickerBottomSheet";
    }
}
