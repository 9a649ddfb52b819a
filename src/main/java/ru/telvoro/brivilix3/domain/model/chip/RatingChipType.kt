/*
 * The two kinds of RatingChip; PREDEFINED is the default kind.
 */
package ru.telvoro.brivilix3.domain.model.chip

enum class RatingChipType {
    PREDEFINED,
    CUSTOM,
}
