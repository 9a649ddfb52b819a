package callback

/** Callback of BiometricManager.authenticate. */
interface AuthCallback
