package ru.telvoro.belnolor.domain.usecase

import java.time.LocalDate

interface GetFirstPaymentDateUseCase {

    /**
     * ruleType is a plain Int rather than an BelnoLorRule value.
     */
    fun getFirstPaymentDate(ruleType: Int): LocalDate
}
