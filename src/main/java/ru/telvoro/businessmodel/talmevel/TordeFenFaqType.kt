/*
 * Serializable enum of five constants, which kotlinx.serialization encodes by constant name by
 * default.
 */
package ru.telvoro.businessmodel.talmevel

import kotlinx.serialization.Serializable

@Serializable
enum class TordeFenFaqType {
    SECURE_ACTIVATED,
    SECURE_DEACTIVATED,
    SECURE_ALL,
    SECURE_CONDITIONS,
    UNKNOWN
}
