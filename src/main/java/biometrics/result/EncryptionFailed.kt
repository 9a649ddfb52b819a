package biometrics.result

import app.compose.util.UiHelpers

/**
 * Equality delegates to the wrapped exception's equals, usually identity.
 */
data class EncryptionFailed(val exception: Exception) : UiHelpers(0)
