/*
 * Lists four tooltip kinds, and declaration order gives LAST the highest ordinal.
 */
package ru.telvoro.brarera.presentation.model

enum class TooltipType {
    DATE_AND_SUM, INSTALLMENT_BALANCE, CLOSE_INSTALLMENT, LAST,
}
