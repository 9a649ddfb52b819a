/*
 * Drives the final cashback calculator screen. On creation it computes each category's cashback
 * from its spent amount and percentage rate, saves the results, sums them and publishes the
 * formatted total. Below a fixed threshold it lists partner categories instead, and analytics
 * records which variant was shown. View events then lead to navigation, bottom dialogs, or a reset
 * of all stored amounts before the screen closes.
 */
package sybero

import java.math.BigDecimal

import app.screen.types.BannerKind
import app.screen.types.FinalScreenContent
import app.screen.types.WelcomeFlowStep

import app.events.view.AboutCashbackClick
import app.events.view.BannerClick
import app.events.view.BaseViewEvent
import app.events.view.CloseClick
import app.events.view.MidaLiaClick
import app.events.view.OpenMainClick
import app.events.view.PartnerCategoryClick
import app.events.view.RecalculateClick
import app.events.view.ResultViewState

import app.util2.ListFormatter
import cashback.interactor.CashbackCalculatorInteractor
import cashback.router.CashbackRouter

import ru.telvoro.uiext.formatAmountDefault
import ru.telvoro.zallelix.domain.entity.CashbackCategoryType
import ru.telvoro.zallelix.infrastructure.analytics.AnalyticsManager
import ru.telvoro.zallelix.presentation.ui.aboutcashback.AboutCashbackFragment
import ru.telvoro.zallelix.presentation.ui.midalia.MidaLiaFragment
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.view.BottomDialogParams

internal class SybeRoViewModel(
    private val router: CashbackRouter,
    private val analyticsManager: AnalyticsManager,
    private val interactor: CashbackCalculatorInteractor,
) : BaseViewModel() {
    companion object {
        /**
         * A total at or above 150 counts as known cashback; anything lower switches the screen to
         * partner categories.
         */
        private val CASHBACK_THRESHOLD = BigDecimal(150)
    }

    init {
        // расчет кэшбека
        val categories = interactor.repository
            .getCategories()
            .toMutableList()
            .let { list ->
                val updatedList = list.map {
                    val amount = it.spendAmount ?: BigDecimal.ZERO
                    // A category without a rate makes construction fail with
                    // IllegalArgumentException.
                    val rate = it.cashbackRateValue ?: throw IllegalArgumentException("Required value was null.")
                    // The rate is a percentage turned into a fraction through Float and its string
                    // form: 1000 spent at a rate of 5 gives 1000 × 0.05 = 50.
                    val cashbackAmount = amount.multiply(rate.toFloat().div(100).toString().toBigDecimal())

                    it.copy(cashbackAmount = cashbackAmount)
                }
                // The list is refilled in place with the updated copies and saved to the
                // repository, because the partner lookup below reads categories from the
                // repository again.
                list.clear()
                list.addAll(updatedList)
                interactor.repository.saveCategories(list)
                list
            }

        val cashback = categories
            .fold(BigDecimal.ZERO) { acc, cashbackEntity ->
                acc + (cashbackEntity.cashbackAmount ?: BigDecimal.ZERO)
            }
        // Example: categories yielding 100 and 60 sum to 160, which meets the threshold, so the
        // partner list stays empty.
        val isCashbackKnown = cashback >= CASHBACK_THRESHOLD

        val partners = if (isCashbackKnown.not()) {
            interactor.repository
                .getCategories()
                .filter { it.type == CashbackCategoryType.PARTNER }
        } else {
            listOf()
        }

        updateState(
            ResultViewState(
                cashback = formatAmountDefault(null, cashback, 1, true),
                isCashbackKnown = isCashbackKnown,
                partnerCategories = ListFormatter(items = partners),
            ),
        )

        // The banner variant is reported when cashback reached the threshold, and the partners
        // variant otherwise.
        analyticsManager.trackRewardShown(
            buttonSource = if (isCashbackKnown) {
                BannerKind.BANNER
            } else {
                BannerKind.PARTNERS
            },
        )

        analyticsManager.trackPurchaseSaved(
            sourceScreen = WelcomeFlowStep.FINAL,
        )
    }

    public override fun perform(value: CoreViewEvent) {
        // Any event that is not a BaseViewEvent makes this cast throw ClassCastException.
        handleViewEvent(value as BaseViewEvent)
    }

    private fun handleViewEvent(value: BaseViewEvent) {
        when (value) {
            is CloseClick -> router.closeScreen()
            is OpenMainClick -> router.openMain()
            is BannerClick -> {
                router.openCashbackInfo()
                analyticsManager.trackSettingChanged(FinalScreenContent.FINAL_SCREEN_BANNER)
            }

            is AboutCashbackClick -> {
                // Both info dialogs open fully expanded and cannot be dragged.
                router.navigator.openBottomDialog(
                    AboutCashbackFragment(),
                    BottomDialogParams(isSkipCollapsed = true, isDraggable = false),
                )
            }

            is MidaLiaClick    -> {
                router.navigator.openBottomDialog(
                    MidaLiaFragment(),
                    BottomDialogParams(isSkipCollapsed = true, isDraggable = false),
                )
            }

            is PartnerCategoryClick -> {
                val promoId = value.offerId
                // A partner without an offer id falls back to the general cashback info screen;
                // both paths log the partner click.
                if (promoId != null) {
                    router.openOffer(promoId)
                } else {
                    router.openCashbackInfo()
                }
                analyticsManager.trackSettingChanged(FinalScreenContent.FINAL_SCREEN_PARTNERS)
            }

            is RecalculateClick     -> {
                // Recalculation clears spend and cashback on every category and sorts them by
                // orderPosition before saving, so the calculator starts from empty input.
                val list = interactor.repository
                    .getCategories()
                    .map { it.copy(spendAmount = null, cashbackAmount = null) }
                    .sortedBy { it.orderPosition }
                interactor.repository.saveCategories(list)

                router.closeScreen()
            }
        }
    }
}
