/*
 * Internal contract that hands out the module's BrareRaApi, Router and a GardeVelViewModel, and
 * builds view models from a card with its installment info or from BribeTorInfo.
 */
package ru.telvoro.brarera.di

import bribetor.BribeTorViewModel
import gardevel.GardeVelViewModel
import app.sellevel.info.InfoViewModel
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity
import ru.telvoro.brarera.BrareRaApi
import ru.telvoro.brarera.presentation.navigation.Router
import ru.telvoro.brarera.presentation.viewmodel.close.BribeTorInfo

internal interface BrareRaComponent {

    fun getApi(): BrareRaApi

    fun getRouter(): Router

    fun getDependencies(): GardeVelViewModel

    /**
     * Both arguments are required and non-null; they are passed in per call to build the
     * InfoViewModel.
     */
    fun createNortaRenViewModel(
        card: Card,
        cardActiveInstallment: NortaRenInfoEntity
    ): InfoViewModel

    fun createClosingViewModel(bribeTorInfo: BribeTorInfo): BribeTorViewModel
}
