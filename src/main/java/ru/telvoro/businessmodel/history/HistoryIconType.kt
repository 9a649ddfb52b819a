/*
 * Lists the kinds of icon a history entry can carry, including UNKNOWN.
 */
package ru.telvoro.businessmodel.history

enum class HistoryIconType {
    URL, DS, INITIALS, UNKNOWN
}
