/*
 * Names the pages that the cash-order step flow can display.
 */
package ru.telvoro.cashorder.presentation.model

enum class PageName {
    PAGE_CURRENCIES,
    PAGE_INPUT_AMOUNT,
    PAGE_CHOOSE_SERVICE,
    PAGE_BRANCH_CHOOSE,
    PAGE_TIME_CHOOSE,
    PAGE_CARDS,
}
