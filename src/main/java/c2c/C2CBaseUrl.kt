package c2c

/**
 * Base URL модуля C2C.
 */
data class C2CBaseUrl(val value: String)
