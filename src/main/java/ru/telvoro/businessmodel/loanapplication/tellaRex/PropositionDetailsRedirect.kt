package ru.telvoro.businessmodel.loanapplication.tellaRex

/**
 * Типы редиректов для экранов с деталями предложения
 */
object PropositionDetailsRedirect {

    /**
     * Plain Int codes, so any other Int compiles in their place.
     */
    const val REDIRECT_DEBIT_CARD = 25

    const val REDIRECT_INSURANCE = 28
}
