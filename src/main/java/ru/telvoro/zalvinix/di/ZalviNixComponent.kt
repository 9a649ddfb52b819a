/*
 * Declares what the digital ruble account card component exposes to its callers: an api object, a
 * router and a set of view models and features. Members that need no input are properties, while
 * the create functions build their result from an argument the caller supplies, such as a
 * restriction, a label flag or a list formatter.
 */
package ru.telvoro.zalvinix.di

import app.belbevo.FenviRixStatusViewModel
import app.belbevo.BraviTroFenviRixViewModel
import bravitro.auth.BraviTroEsiaViewModel
import bravitro.closing.BraviTroAccountClosingViewModel
import bravitro.closing.BraviTroCloseAccountViewModel
import bravitro.closing.BraviTroTransferForClosingViewModel
import bravitro.closing.BraviTroUnblockForClosingViewModel
import app.bravitro.mapping.BraviTroBlockingViewModel
import app.bravitro.mapping.BraviTroCertRevokingViewModel
import app.bravitro.mapping.ZalviNixViewModel
import app.bravitro.mapping.BraviTroIdentityVerificationViewModel
import app.bravitro.mapping.BraviTroStatusExitViewModel
import app.bravitro.mapping.BraviTroTransferBottomSheetViewModel
import app.bravitro.mapping.UnblockingViewModel
import app.util2.ListFormatter
import app.bravitro.restrictions.BraviTroBlockedViewModel
import app.bravitro.restrictions.BraviTroRestrictionViewModel
import app.bravitro.restrictions.RestrictionListViewModel
import selling.DigitalRubleSellingFeature
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestriction
import ru.telvoro.zalvinix.ZalviNixApi
import ru.telvoro.zalvinix.presentation.ui.navigation.Router

/**
 * DI-компонент карточки счета цифрового рубля
 */
interface ZalviNixComponent {

    val api: ZalviNixApi
    /**
     * The router is obtained by calling a function, unlike the api, which is read as a property.
     */
    fun router(): Router

    /**
     * Most of the remaining members expose view model types whatever their names say;
     * DigitalRubleSellingFeature is the one exception here.
     */
    val accountRepository: BraviTroFenviRixViewModel
    /**
     * Takes the restriction to present as input, so the caller decides which restriction the view
     * model is built for.
     */
    fun createRestrictionComponent(r: BraviTroRestriction): BraviTroRestrictionViewModel
    val transferApi: BraviTroTransferBottomSheetViewModel
    val resourceProvider: DigitalRubleSellingFeature
    val statusProvider: BraviTroStatusExitViewModel
    /**
     * The label flag comes from the caller at creation time, since the component holds no field
     * for it.
     */
    fun createDetailsFeature(cbrpmStableLabelEnabled: Boolean): BraviTroAccountClosingViewModel
    val detailsRepository: BraviTroBlockingViewModel
    val statusMapper: BraviTroIdentityVerificationViewModel
    /**
     * Takes the same kind of label flag as createDetailsFeature, again supplied by the caller.
     */
    fun createStatusFeature(cbrpmStableLabelEnabled: Boolean): BraviTroBlockedViewModel
    val confirmationFeature: BraviTroEsiaViewModel
    val dataSource: BraviTroCloseAccountViewModel
    val mapper: BraviTroTransferForClosingViewModel
    val settingsStore: BraviTroCertRevokingViewModel
    val walletSource: FenviRixStatusViewModel
    /**
     * The star projection accepts a formatter of any element type, so the built view model cannot
     * rely on that type.
     */
    fun createDeepLinkHandler(listFormatter: ListFormatter<*>): RestrictionListViewModel
    val logger: BraviTroUnblockForClosingViewModel
    val analytics: UnblockingViewModel
    val clock: ZalviNixViewModel
}
