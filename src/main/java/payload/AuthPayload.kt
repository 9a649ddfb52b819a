package payload

/** Payload of BiometricManager.authenticate. */
class AuthPayload
