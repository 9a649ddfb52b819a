/*
 * Hands out the KSerializer from TransactionsTypeFilter.Companion directly; no state is kept here.
 */
package app.navigation5;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ThirdRouteSerializers {
    @NotNull
    public final KSerializer<TransactionsTypeFilter> serializer() {
        return TransactionsTypeFilter.Companion.serializer();
    }
}
