/*
 * Two-valued tone with only positive and negative constants and no neutral case.
 */
package ru.telvoro.feedback.domain.entity

enum class ToneType {
    POSITIVE,
    NEGATIVE,
}
