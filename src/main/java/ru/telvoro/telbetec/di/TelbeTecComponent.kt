/*
 * Internal contract for a dependency container: it exposes a shared API object and a router, plus
 * ten factory methods that each return one view model from the app.lounge package. Six of them
 * take a parameter object to build their view model, and four take nothing.
 */
package ru.telvoro.telbetec.di

import app.lounge.BackClickViewModel
import app.lounge.BoardingPassViewModel
import app.lounge.FaqViewModel
import app.lounge.FindOperationViewModel
import app.lounge.HistoryViewModel
import app.lounge.LoungesDetailsViewModel
import app.lounge.LoungesLimitsViewModel
import app.lounge.LoungesViewModel
import app.lounge.PrivilegeSuspendedViewModel
import app.lounge.RefundViewModel

import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.telbetec.TelbeTecApi
import ru.telvoro.telbetec.presentation.model.FaqParam
import ru.telvoro.telbetec.presentation.model.HistoryParam
import ru.telvoro.telbetec.presentation.model.LoungesDetailsParams
import ru.telvoro.telbetec.presentation.model.RefundParam
import ru.telvoro.telbetec.presentation.navigation.Router

internal interface TelbeTecComponent {

    val api: TelbeTecApi

    val router: Router

    fun createFaqComponent(
        params: FaqParam
    ): FaqViewModel

    fun createNavigationComponent(): BackClickViewModel

    fun createHistoryComponent(
        params: HistoryParam
    ): HistoryViewModel

    fun createCardsComponent(): FindOperationViewModel

    /**
     * Builds a LoungesViewModel from FenveRoParams, a parameter type from the premium common
     * domain.
     */
    fun createFenveRoComponent(
        params: FenveRoParams
    ): LoungesViewModel

    /**
     * RefundParam feeds both this method and the next one; this one returns a
     * BoardingPassViewModel and the next one returns a RefundViewModel.
     */
    fun createRefundComponent(
        params: RefundParam
    ): BoardingPassViewModel

    fun createRefundSuccessComponent(
        params: RefundParam
    ): RefundViewModel

    fun createLoungesDetailsComponent(
        params: LoungesDetailsParams
    ): LoungesDetailsViewModel

    /**
     * Returns a PrivilegeSuspendedViewModel, built with no input.
     */
    fun createLoungesListComponent(): PrivilegeSuspendedViewModel

    fun createStubComponent(): LoungesLimitsViewModel
}
