/*
 * Enumerates three authentication flow kinds, with no data or behaviour attached.
 */
package ru.telvoro.businessmodel.authentication

enum class AuthFlowType {
    CARD_ORDER,
    BIOMETRIC,
    EXIST
}
