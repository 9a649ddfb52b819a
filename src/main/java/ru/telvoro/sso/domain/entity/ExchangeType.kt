/*
 * Two exchange kinds, which Gson maps to and from their constant names.
 */
package ru.telvoro.sso.domain.entity

enum class ExchangeType {
    DEEPLINK, FAST_ENTRY
}
