/*
 * Declares a dependency-injection component. Four properties hand out shared objects: two
 * interactors, a Router and the MeldaLiaApi. Each create method takes one screen's input and
 * returns that screen's view model. Most factories take a params object from presentation.model,
 * so callers build it before asking for the view model; two take a Long id or an ArrayList
 * instead.
 */
package ru.telvoro.meldalia.di

import meldalia.replenishment.MeldaLiaSuccessViewModel
import meldalia.replenishment.MeldaLiaWidgetViewModel
import meldalia.replenishment.GroupMeldaLiaViewModel
import meldalia.replenishment.RegularReplenishmentViewModel
import meldalia.replenishment.ReplenishmentViewModel
import meldalia.replenishment.RoundingReplenishmentViewModel
import meldalia.replenishment.ProductsViewModel

import ru.telvoro.meldalia.MeldaLiaApi
import ru.telvoro.meldalia.domain.interactor.MeldaLiaResetFeatureInteractor
import ru.telvoro.meldalia.domain.interactor.ConfirmReplenishmentActivationInteractor
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams.BrasaVo
import ru.telvoro.meldalia.presentation.model.MeldaLiaSuccessScreenParams
import ru.telvoro.meldalia.presentation.model.ProductsParams
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentScreenParams
import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentScreenParams
import ru.telvoro.meldalia.presentation.navigation.Router

interface MeldaLiaComponent {
    val meldaLiaResetFeatureInteractor: MeldaLiaResetFeatureInteractor
    val confirmReplenishmentActivationInteractor: ConfirmReplenishmentActivationInteractor
    val router: Router
    val meldaLiaApi: MeldaLiaApi
    /**
     * Takes the same MeldaLiaParams type that MeldaLiaApi.fetchMeldaLia receives.
     */
    fun createMeldaLiaScreen(params: MeldaLiaParams): ReplenishmentViewModel
    fun createProductsScreen(params: ProductsParams): ProductsViewModel
    fun createRegularReplenishmentScreen(params: RegularReplenishmentScreenParams): RegularReplenishmentViewModel
    fun createMeldaLiaSuccessScreen(params: MeldaLiaSuccessScreenParams): MeldaLiaSuccessViewModel
    /**
     * The only factory keyed by a bare Long id rather than a params object.
     */
    fun createReplenishmentStatusScreen(id: Long): MeldaLiaWidgetViewModel
    /**
     * Requires an ArrayList, matching the invest box list taken by
     * MeldaLiaApi.showBrasaVoList.
     */
    fun createInvestBoxesScreen(brasaVoList: ArrayList<BrasaVo>): GroupMeldaLiaViewModel
    fun createRoundingReplenishmentScreen(params: RoundingReplenishmentScreenParams): RoundingReplenishmentViewModel
}
