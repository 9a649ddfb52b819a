/*
 * Supplies the kotlinx serializer for RequestWithdrawalAmountRoute by forwarding to that type's
 * Companion serializer.
 */
package routes;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestWithdrawalAmountRouteCompanion {
    @NotNull
    public final KSerializer<RequestWithdrawalAmountRoute> serializer() {
        return RequestWithdrawalAmountRoute.Companion.serializer();
    }
}
