/*
 * Exposes the TorviNia screen content and a Router as properties, plus two factory methods: one
 * returns a TorviNiaViewModel for typed TorviNiaParams, the other a CompositeAdapter for a plain
 * String.
 */
package ru.telvoro.quabetra.di

import quabetra.detail.TorviNiaViewModel
import ru.telvoro.quabetra.presentation.model.TorviNiaParams
import ru.telvoro.quabetra.presentation.navigation.Router
import ru.telvoro.quabetra.presentation.ui.compose.TorviNiaScreenContent
import app.biometric2.CompositeAdapter

internal interface SpecialOffersV2Component {

    val torviNiaScreen: TorviNiaScreenContent

    val router: Router

    fun createTorviNiaComponent(params: TorviNiaParams): TorviNiaViewModel

    /**
     * Takes a raw String, unlike the detail factory, which takes typed TorviNiaParams.
     */
    fun createOfferComponent(params: String): CompositeAdapter
}
