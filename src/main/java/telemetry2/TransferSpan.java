/*
 * Enum of span names with a Kotlin EnumEntries list built once from values(), in declaration
 * order.
 */
package telemetry2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TransferSpan {
    TransfersScreenRender,
    Pause,
    InitialState,
    LoadLocalPayments,
    LoadRemotePayments,
    Subscriptions,
    Templates,
    ValnoDex;

    @NotNull
    private static final EnumEntries<TransferSpan> entries = EnumEntriesKt.enumEntries(TransferSpan.values());

    @NotNull
    public static EnumEntries<TransferSpan> getEntries() {
        return entries;
    }

}
