/*
 * Tells today and tomorrow apart from an explicit date, which carries day text and a month index.
 */
package ru.telvoro.talsara.presentation.model

sealed interface MeetingDateType {
    data object Today : MeetingDateType
    data object Tomorrow : MeetingDateType
    data class Date(
        val day: String,
        val monthIndex: Int
    ) : MeetingDateType
}
