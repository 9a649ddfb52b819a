package encryption

/**
 * What encrypting a secret gives: biometrics.result.EncryptionSuccess with the encrypted data and
 * its key, EncryptionFailed with the cause, or EmptyState when the key can't be used and there is
 * no result.
 */
abstract class EncryptedSecret
