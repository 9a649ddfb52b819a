/*
 * Lists the two severity levels each entity carries.
 */
package ru.telvoro.velveliaV2.domain.entity

enum class Severity {
    NEUTRAL,
    DISASTER
}
