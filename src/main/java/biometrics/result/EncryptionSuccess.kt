/*
 * EncryptedSecret variant that holds two strings: encryptionKey and encryptedData.
 */
package biometrics.result

import encryption.EncryptedSecret

data class EncryptionSuccess(val encryptionKey: String, val encryptedData: String) : EncryptedSecret()
