/*
 * Classifies a chip as positive or negative, or NONE for neither.
 */
package ru.telvoro.feedback.domain.entity

enum class ChipType {
    POSITIVE, NEGATIVE, NONE
}
