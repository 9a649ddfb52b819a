/*
 * Returns the login type for one fixed AuthType each time it is called, by passing that AuthType
 * to UiHelpers.toLoginType.
 */
package app.auth;

import login.UiHelpers;

import kotlin.jvm.functions.Function0;

import ru.telvoro.businessmodel.authentication.AuthType;

public final class AuthTypeSupplier implements Function0 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int lambdaId;
    public final AuthType authType;

    public AuthTypeSupplier(AuthType authType, int i) {
        this.lambdaId = i;
        this.authType = authType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so the lambdaId chosen at construction never changes
        // the result.
        switch (this.lambdaId) {
            case 0:
                return UiHelpers.toLoginType(this.authType);
            default:
                return UiHelpers.toLoginType(this.authType);
        }
    }
}
