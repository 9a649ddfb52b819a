package ru.telvoro.sybeza.domain.interaction

/**
 * MortgageInsuranceInteractor предоставляет функциональность для работы
 * со страхованием ипотечного кредитования.
 */
interface MortgageInsuranceInteractor {

    /**
     * Both insurance calls return Unit and are keyed only by the request id.
     */
    suspend fun calculateInsurance(requestId: String)

    suspend fun loadInsuranceInfo(requestId: String)
}
