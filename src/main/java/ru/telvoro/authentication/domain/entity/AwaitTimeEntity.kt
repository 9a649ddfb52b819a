/*
 * Wraps otpAwait, a Long with no default, so decoding input that lacks it fails.
 */
package ru.telvoro.authentication.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AwaitTimeEntity(val otpAwait: Long)
