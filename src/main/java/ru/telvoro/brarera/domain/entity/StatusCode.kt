/*
 * Three serializable status codes, encoded and decoded by their constant names.
 */
package ru.telvoro.brarera.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class StatusCode {
    SUCCESS, NOT_TIME, OTHER
}
