/*
 * Exposes the PayrollTariff serializer by delegating to its companion's serializer() on every
 * call.
 */
package app.screens7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StateSerializer {
    @NotNull
    public final KSerializer<PayrollTariff> serializer() {
        return PayrollTariff.Companion.serializer();
    }
}
