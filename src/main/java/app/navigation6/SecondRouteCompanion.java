/*
 * Gives access to the shared ChartPeriodDatePicker serializer, returning the same INSTANCE on
 * every call.
 */
package app.navigation6;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecondRouteCompanion {

    @NotNull
    public final KSerializer<ChartPeriodDatePicker> serializer() {
        return ChartPeriodDatePickerSerializer.INSTANCE;
    }
}
