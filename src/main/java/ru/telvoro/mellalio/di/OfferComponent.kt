/*
 * Dependency interface that exposes the MellaLioApi and builds an OfferViewModel from a supplied
 * OfferModel.
 */
package ru.telvoro.mellalio.di

import mellalio.presentation.OfferViewModel
import ru.telvoro.mellalio.MellaLioApi
import ru.telvoro.mellalio.presentation.model.OfferModel

interface OfferComponent {

    fun getMellaLioApi(): MellaLioApi

    fun createOfferContent(
        offerModel: OfferModel
    ): OfferViewModel

}
