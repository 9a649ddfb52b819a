/*
 * Retrofit endpoint returning requisites for one card id placed in the path; the companion exposes
 * RequisitesUri to Java as a static field.
 */
package ru.telvoro.rmobile.network.orc

import orc.mock.RequisitesUri
import qo.m
import retrofit2.http.GET
import retrofit2.http.Path
import ru.telvoro.businessmodel.card.BelbeTia

interface OrcService {
    @GET("direct/display/requisites/{cardId}")
    fun belbeTia(@Path("cardId") cardId: Long): m<BelbeTia>

    companion object {
        @JvmField
        val defaults: RequisitesUri = RequisitesUri
    }
}
