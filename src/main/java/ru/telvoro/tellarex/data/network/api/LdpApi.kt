package ru.telvoro.tellarex.data.network.api

import java.math.BigDecimal

import qo.m

import retrofit2.http.GET
import retrofit2.http.Query

import ru.telvoro.tellarex.data.network.dto.VelleLinInfoInsuredDto

/**
 * Callers that omit optionPackId and rateWithOptionPack pass null, and Retrofit drops null query
 * parameters, so the request then carries only amount, term and rateWithoutInsurance.
 */
interface LdpApi {

    /**
     * Предварительный расчет предложения
     *
     * @param amount выставленная сумма кредита
     * @param term выставленный срок кредита
     * @param baseRate ставка без страхования
     * @param optionPackId идентификатор пакета опций
     * @param rateWithOptionPack ставка с пакетом опций
     */
    @GET("api/ldp-pl-offer-calculator/ronline/v1.0/calculation")
    fun recalculateLoanWithDelta(
        @Query("amount") amount: BigDecimal,
        @Query("term") term: Int,
        @Query("rateWithoutInsurance") baseRate: BigDecimal,
        @Query("optionPackId") optionPackId: String? = null,
        @Query("rateWithOptionPack") rateWithOptionPack: BigDecimal? = null
    ): m<VelleLinInfoInsuredDto>
}
