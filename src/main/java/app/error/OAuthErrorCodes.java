/*
 * Builds, once when the class loads, a set of twelve OAuth error code strings through Kotlin's
 * setOf.
 */
package app.error;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class OAuthErrorCodes {

    /**
     * Declared as a raw Set, so elements come back as Object and need a cast before use as String.
     */
    public static final Set errorCodes = SetsKt.setOf(
            "server_error",
            "temporarily_unavailable",
            "invalid_request",
            "invalid_scope",
            "invalid_client",
            "invalid_token",
            "invalid_dpop_proof",
            "insufficient_scope",
            "unauthorized_client",
            "unsupported_grant_type",
            "unsupported_token_type",
            "unsupported_response_type"
    );
}
