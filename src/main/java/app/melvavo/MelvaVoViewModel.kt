/*
 * Drives a cashback-history screen: on creation it loads the cashback filters in a coroutine,
 * turning any failure into an Error state, and logs an analytics search event. Events arriving
 * through perform are routed by onViewEvent: back goes home, retry repeats the filter load, and a
 * filter click first rewrites the title, subtitle and selection of the current Data state, then
 * hands off to ApplyFilterClickAction, which pushes further states through updateState. Titles and
 * subtitles are derived from transactionListConfig (month, currency symbol, initial subtitle),
 * never from the state being shown.
 */
package app.melvavo

import androidx.lifecycle.viewModelScope
import app.capture.toJavaDate
import app.pellaza.PellaZaViewModelConfig
import ru.telvoro.uiext.formatSignedAmount
import app.producthistory.StringIds
import numbers.isNotZero
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.dorlevan.data.network.dto.CashbackFiltersResponseDto.CashbackFilterCode
import ru.telvoro.dorlevan.domain.interactor.CashbackFiltersInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionFilterInteractor
import ru.telvoro.dorlevan.domain.model.TransactionListConfig.Cashback
import ru.telvoro.dorlevan.infrastructure.analytics.TransactionHistoryAmplitudeAnalytics
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoEvent
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoModel
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoState
import ru.telvoro.dorlevan.presentation.navigation.Router

class MelvaVoViewModel(
    viewModelConfig: PellaZaViewModelConfig,
    internal val melvaVoModel: MelvaVoModel,
    private val router: Router,
    private val resourceManager: ResourceManager,
    internal val amplitudeAnalytics: TransactionHistoryAmplitudeAnalytics,
    internal val cashbackFiltersInteractor: CashbackFiltersInteractor,
    internal val transactionFilterInteractor: TransactionFilterInteractor
) : BaseViewModel(
    mutableLiveData = viewModelConfig.mutableLiveData,
    dispatcherProvider = viewModelConfig.dispatcherProvider
) {

    init {
        // errorDefault turns a failure into its message, and the handler replaces the whole screen
        // with an Error state; RetryClick repeats this same load.
        launchCoroutine(onError = errorDefault { message ->
            updateState(
                MelvaVoState.Error(
                    message
                )
            )
        }) {
            LoadCashbackFiltersAction(
                cashbackFiltersInteractor,
                resourceManager,
                melvaVoModel.transactionListConfig.subtitle
            ).dispatch(::updateState)
        }
        // This runs right after the load is launched, without waiting for it; isRestrictions is
        // true only when the configured subtitle text equals the paid-subtitle string, so it
        // compares text, not subtitle type.
        amplitudeAnalytics.logSearchQuery(
            source = melvaVoModel.transactionListConfig.entryPoint,
            isRestrictions =
                resourceManager.getString(StringIds.transactionhistory_v3_paid_subtitle)
                        == melvaVoModel.transactionListConfig.subtitle.text
        )
    }

    /**
     * Any event that is not a MelvaVoEvent fails the cast with a ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = onViewEvent(event as MelvaVoEvent)

    private fun onViewEvent(viewEvent: MelvaVoEvent) {
        when (viewEvent) {
            is MelvaVoEvent.BackClick -> router.openHome()
            is MelvaVoEvent.FilterClick -> {
                // Filter clicks are ignored while the state is anything but Data, such as during
                // loading or after an error.
                val currentStateData =
                    state().value as? MelvaVoState.Data ?: return
                // The header and selection change at once from the clicked item, before
                // ApplyFilterClickAction does its work.
                updateState(
                    currentStateData.copy(
                        title = formatTitle(
                            amount = viewEvent.item.amount,
                            code = viewEvent.item.code
                        ),
                        subtitle = resolveSubtitle(
                            viewModel = this,
                            code = viewEvent.item.code
                        ),
                        filters = currentStateData.filters.map {
                            // Selection is exclusive: each filter whose code matches the clicked
                            // code becomes selected and every other one is cleared.
                            it.copy(isSelected = it.code == viewEvent.item.code)
                        }
                    )
                )
                amplitudeAnalytics.logCashbackFilter(viewEvent.item.code)
                viewModelScope.launch {
                    // The action receives currentStateData as it was before the update above, not
                    // the copy with the new title and selection.
                    ApplyFilterClickAction(
                        resourceManager,
                        transactionFilterInteractor,
                        viewEvent,
                        currentStateData
                    ).dispatch(::updateState)
                }
            }

            is MelvaVoEvent.RetryClick -> {
                launchCoroutine(onError = errorDefault { message ->
                    updateState(
                        MelvaVoState.Error(
                            message
                        )
                    )
                }) {
                    LoadCashbackFiltersAction(
                        cashbackFiltersInteractor,
                        resourceManager,
                        melvaVoModel.transactionListConfig.subtitle
                    ).dispatch(::updateState)
                }
            }
        }
    }

    /**
     * Only a PROMO_FROM_PARTNER filter with a nonzero amount gets the partner title, which shows
     * just the month; everything else, including PROMO_FROM_PARTNER with a zero amount, shows the
     * amount formatted with the configured currency symbol and isPlus set to false, plus the
     * month. The "LLLL" pattern gives the stand-alone month name in the device locale.
     */
    internal fun formatTitle(amount: BigDecimal, code: CashbackFilterCode): String {
        return if (
            code == CashbackFilterCode.PROMO_FROM_PARTNER && amount.isNotZero()
        ) {
            resourceManager.getFormattedString(
                StringIds.transactionhistory_v3_title_for_partner_cashback,
                SimpleDateFormat(
                    "LLLL",
                    Locale.getDefault()
                ).format(melvaVoModel.transactionListConfig.month.toJavaDate())
            )
        } else {
            resourceManager.getFormattedString(
                StringIds.melvavo_v3_title,
                formatSignedAmount(
                    amount = amount,
                    currencySymbol = melvaVoModel.transactionListConfig.currencySymbol,
                    isPlus = false
                ),
                SimpleDateFormat(
                    "LLLL",
                    Locale.getDefault()
                ).format(melvaVoModel.transactionListConfig.month.toJavaDate())
            )
        }
    }

    private companion object {
        // Picks the subtitle for the selected filter from the initial subtitle type.
        fun resolveSubtitle(
            viewModel: MelvaVoViewModel,
            code: CashbackFilterCode
        ): Cashback.Subtitle {
            // The starting point is always the configured subtitle, not the one currently on
            // screen, so repeated clicks do not build on one another.
            val initialSubtitle = viewModel.melvaVoModel.transactionListConfig.subtitle
            // Both subtitles built here are typed PAYOUT, whatever the initial type was.
            val cashbackFromPartners = Cashback.Subtitle(
                viewModel.resourceManager.getString(StringIds.transactionhistory_v3_partners_subtitle),
                Cashback.SubtitleType.PAYOUT
            )
            val cashbackAll = Cashback.Subtitle(
                viewModel.resourceManager.getString(StringIds.transactionhistory_v3_all_subtitle),
                Cashback.SubtitleType.PAYOUT
            )
            // Traced cases: PROMO_FROM_PARTNER gives the partners subtitle for PAID, PAYOUT and
            // RESTRICTION; ALL gives the all-cashback subtitle only for PAYOUT; PAID with ALL,
            // RESTRICTION with ALL and every other combination keep the initial subtitle.
            return when {
                initialSubtitle.type == Cashback.SubtitleType.PAID && code == CashbackFilterCode.ALL -> initialSubtitle
                initialSubtitle.type == Cashback.SubtitleType.PAID && code == CashbackFilterCode.PROMO_FROM_PARTNER -> cashbackFromPartners
                initialSubtitle.type == Cashback.SubtitleType.PAYOUT && code == CashbackFilterCode.ALL -> cashbackAll
                initialSubtitle.type == Cashback.SubtitleType.PAYOUT && code == CashbackFilterCode.PROMO_FROM_PARTNER -> cashbackFromPartners
                initialSubtitle.type == Cashback.SubtitleType.RESTRICTION && code == CashbackFilterCode.PROMO_FROM_PARTNER -> cashbackFromPartners
                else -> initialSubtitle
            }
        }
    }
}
