/*
 * EncryptedSecret variant that holds the exception and no encrypted output.
 */
package biometrics.result

import encryption.EncryptedSecret

data class EncryptionFailed(val exception: Exception) : EncryptedSecret()
