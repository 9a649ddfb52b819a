/*
 * Supplies AuthenticationNavParams with its serializer by returning the single
 * AuthenticationNavParamsSerializer instance rather than building a new one.
 */
package app.authentication.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthenticationNavParamsCompanion {
    @NotNull
    public final KSerializer<AuthenticationNavParams> serializer() {
        return AuthenticationNavParamsSerializer.INSTANCE;
    }
}
