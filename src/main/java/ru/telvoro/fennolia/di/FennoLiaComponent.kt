/*
 * Declares the dependency surface of the feature: a paging helper, the API, a router, and factory
 * methods that build each view model from its input, a filter type, a security id or full-card
 * params.
 */
package ru.telvoro.fennolia.di

import paging2.PagingHelper
import ru.telvoro.fennolia.FennoLiaApi
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaState
import ru.telvoro.fennolia.presentation.navigation.Router
import ru.telvoro.elrarix.domain.entity.SecurityId
import app.valletia.viewmodel.ValleTiaViewModel
import app.valletia.viewmodel.BrivoLioFullCardViewModel
import app.valletia.viewmodel.FennoLiaViewModel

interface FennoLiaComponent {

    val feature: PagingHelper

    fun getApi(): FennoLiaApi

    /**
     * The filter type is passed as a raw String, with no enum or validation at this level.
     */
    fun createBondFilter(filterType: String): FennoLiaViewModel
    fun createSecurityDetails(securityId: SecurityId): ValleTiaViewModel
    /**
     * The full-card view model takes its input from the Content.FullCardParams nested in the
     * screener state model.
     */
    fun createFullCard(params: FennoLiaState.Content.FullCardParams): BrivoLioFullCardViewModel

    val router: Router
}
