/*
 * Lists three interval kinds, and declaration order sets each ordinal: MONTHLY is 0, WEEKLY 1,
 * DAILY 2.
 */
package ru.telvoro.meldalia.domain.entity.regular

enum class IntervalType {
    MONTHLY,
    WEEKLY,
    DAILY,
}
