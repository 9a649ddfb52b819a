/*
 * Serializable enum of bank code kinds, SWIFT or ABA, encoded by constant name.
 */
package ru.telvoro.solmelin.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
enum class BankCodeType {
    SWIFT,
    ABA;
}
