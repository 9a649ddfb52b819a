/*
 * Enumerates three order dialog actions: edit the amount, edit the date and time, or cancel.
 */
package ru.telvoro.daldevan.domain.entity

enum class OrderDialogAction {
    EDIT_AMOUNT,
    EDIT_DATE_TIME,
    CANCEL
}
