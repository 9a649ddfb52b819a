/*
 * Lists the two one-time code kinds: SMS and email.
 */
package ru.telvoro.authentication.domain.entity

enum class OtpType {
    SMS,

    EMAIL,
}
