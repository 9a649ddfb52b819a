package biometrics.result

import app.compose.util.UiHelpers

/**
 * The generated toString prints both the key and the encrypted data.
 */
data class EncryptionSuccess(val encryptionKey: String, val encryptedData: String) : UiHelpers(0)
