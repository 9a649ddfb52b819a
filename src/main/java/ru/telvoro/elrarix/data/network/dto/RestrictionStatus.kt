/*
 * Progress states for a test restriction, with UNKNOWN as its default.
 */
package ru.telvoro.elrarix.data.network.dto

enum class RestrictionStatus {

    NONE,

    IN_PROGRESS,

    UNKNOWN,
}
