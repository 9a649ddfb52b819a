/*
 * Drives a screen for setting up a recurring top-up. Settings load through the interactor into
 * replenishmentSettings; each user event then copies that entity with the edited field and renders
 * it through stateMapper into screen state. The account and day pickers read state flows that are
 * filled just before the router opens them. Saving checks the account, then the interval and day,
 * then the amount, builds one of two request types depending on params, and sends it in a
 * coroutine. The saving flag is set first and cleared when a check fails, when confirmation fails
 * or is cancelled, and when the coroutine reports an error.
 */
package meldalia.replenishment

import analytics.AnalyticsEventHandler
import app.meldalia.impl.RegularReplenishmentInteractorImpl
import app.resources11.StringResources
import app.ui.helpers3.AppHelpers
import ru.telvoro.meldalia.infrastructure.analytics.BrasaVoAnalyticsHandler
import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.meldalia.SuccessScreenActions
import ru.telvoro.meldalia.domain.entity.ReplenishmentType
import ru.telvoro.meldalia.domain.entity.regular.IntervalType
import ru.telvoro.meldalia.domain.entity.regular.BrasaVoRegularReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.regular.RegularReplenishmentEntity
import ru.telvoro.meldalia.domain.entity.regular.RegularReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.regular.ReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.interactor.MeldaLiaResetFeatureInteractor
import ru.telvoro.meldalia.presentation.mapper.RegularReplenishmentStateMapper
import ru.telvoro.meldalia.presentation.model.MeldaLiaSuccessScreenParams
import ru.telvoro.meldalia.presentation.model.regular.RegularAccountsPickerModel
import ru.telvoro.meldalia.presentation.model.regular.RegularDayPickerModel
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentEvent
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentScreenParams
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentState
import ru.telvoro.meldalia.presentation.navigation.Router
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.uiext.NumberFormats
import java.util.Locale

class RegularReplenishmentViewModel(
    val params: RegularReplenishmentScreenParams,
    val router: Router,
    val resources: ResourceManager,
    val interactor: RegularReplenishmentInteractorImpl,
    val stateMapper: RegularReplenishmentStateMapper,
    val analyticsEventHandler: AnalyticsEventHandler,
    val successScreenActions: SuccessScreenActions,
    val resetFeatureInteractor: MeldaLiaResetFeatureInteractor,
    val brasaVoAnalyticsHandler: BrasaVoAnalyticsHandler
) : BaseViewModel<RegularReplenishmentState, RegularReplenishmentEvent>() {
    /**
     * Holds the loaded settings plus the user's edits. It stays null until loading succeeds, so
     * events that arrive earlier go through ?.copy, leave it null, and render nothing.
     */
    private var replenishmentSettings: RegularReplenishmentEntity? = null
    /**
     * Written by showAccountsPicker just before router.openHelp, so the picker sees the current
     * account list and selection.
     */
    val accountsPickerState: MutableStateFlow<RegularAccountsPickerModel> = MutableStateFlow(value = RegularAccountsPickerModel())
    /**
     * Written by showDayPicker just before router.openInfo.
     */
    val dayPickerState: MutableStateFlow<RegularDayPickerModel> = MutableStateFlow(RegularDayPickerModel())

    init {
        updateState(RegularReplenishmentState.Skeleton)
        // The first lambda handles failure: a failed load shows Error. RetryClick repeats the same
        // load.
        launchCoroutine({ setStateData(RegularReplenishmentState.Error) }) {
            replenishmentSettings = interactor.getReplenishmentSettings(params)
            renderState()
        }

        val replenishmentType = if (params is RegularReplenishmentScreenParams.SavingAccount)
            ReplenishmentType.REGULAR
        else
            ReplenishmentType.BRASAVO_REGULAR

        // A BrasaVo params value fails the cast and gives null, so it always counts as first. A
        // SavingAccount counts as first only when it has no replenishmentId.
        val isFirstReplenishment = (params as? RegularReplenishmentScreenParams.SavingAccount)?.replenishmentId == null

        analyticsEventHandler.trackMeldaliaSettingsView(replenishmentType, isFirstReplenishment)
    }

    override fun perform(viewEvent: RegularReplenishmentEvent) {
        when (viewEvent) {
            is RegularReplenishmentEvent.OnAccountFromChanged -> {
                // Only the selected id is stored. Rendering resolves it against the loaded
                // settings through stateMapper.
                replenishmentSettings = replenishmentSettings?.copy(selectedAccountId = viewEvent.account.id)
                renderState()
                router.openSettings()
            }
            is RegularReplenishmentEvent.OnDayChanged -> {
                replenishmentSettings = replenishmentSettings?.copy(selectedIntervalType = viewEvent.interval, intervalDay = viewEvent.day)
                renderState()
                router.openSettings()
            }
            is RegularReplenishmentEvent.OnAmountChanged -> {
                // Text that does not parse after normalisation gives a null amount. Save treats a
                // null amount as missing and marks the amount field.
                replenishmentSettings = replenishmentSettings?.copy(amount = NumberFormats.normalizeNumber(viewEvent.amount, true).toBigDecimalOrNull())
                renderState()
            }
            is RegularReplenishmentEvent.OnChooseIntervalClick -> {
                if (viewEvent.interval == IntervalType.DAILY) {
                    // A daily interval has no day to pick, so the previously chosen day is cleared
                    replenishmentSettings = replenishmentSettings?.copy(selectedIntervalType = viewEvent.interval, intervalDay = null)
                    renderState()
                } else {
                    // A non-daily choice only opens the picker. The interval and day are stored
                    // later, when OnDayChanged arrives.
                    showDayPicker(viewEvent.interval)
                }
            }
            RegularReplenishmentEvent.OnChooseAccountClick -> showAccountsPicker()
            RegularReplenishmentEvent.OnAccountTooltipDissmissed -> {
                replenishmentSettings = replenishmentSettings?.copy(accountTooltip = null)
                renderState()
            }
            RegularReplenishmentEvent.OnSaveClick -> {
                // Save assumes Content is on screen, because this cast throws for Skeleton or
                // Error.
                setStateData((getStateData() as RegularReplenishmentState.Content).copy(isSaving = true))
                // Stays null unless every check passes. A failing check opens a picker or marks
                // the amount field, and the null check further down then clears the saving flag.
                var replenishmentRequestEntity: ReplenishmentRequestEntity? = null
                    val sourceAccountId = replenishmentSettings?.selectedAccountId
                    if (sourceAccountId == null) {
                        showAccountsPicker()
                    } else {
                        val intervalType = replenishmentSettings?.selectedIntervalType
                        val intervalDay = replenishmentSettings?.intervalDay
                        // For example, WEEKLY with a null day fails here, while DAILY with a null
                        // day passes. The picker always opens as MONTHLY, whatever interval was
                        // chosen.
                        if (intervalType == null || (intervalType != IntervalType.DAILY && intervalDay == null)) {
                            showDayPicker(IntervalType.MONTHLY)
                        } else {
                            val amount = replenishmentSettings?.amount
                            // A zero amount such as 0.00 is rejected just like a missing one.
                            if (amount == null || AppHelpers.isZero(amount)) {
                                val state = getStateData() as RegularReplenishmentState.Content
                                setStateData(state.copy(amount = state.amount.copy(isError = true, showHint = true)))
                            } else {
                                // The interval is sent as its enum name. For BrasaVo, cba comes
                                // from the available account matching sourceAccountId, and is an
                                // empty string when no account matches.
                                replenishmentRequestEntity =  when (val screenParams = params) {
                                    is RegularReplenishmentScreenParams.SavingAccount -> RegularReplenishmentRequestEntity(screenParams.replenishmentId, screenParams.targetAccountId, sourceAccountId, intervalType.name, intervalDay, amount)
                                    is RegularReplenishmentScreenParams.BrasaVo -> BrasaVoRegularReplenishmentRequestEntity(screenParams.brasaVoId, screenParams.uifAccountNumber, replenishmentSettings?.availableAccounts?.firstOrNull { it.id == sourceAccountId }?.cba.orEmpty(), sourceAccountId, intervalType.name, intervalDay, amount)
                                }
                            }
                        }
                    }
               if (replenishmentRequestEntity == null) {
                   hideSaveProgress()
                   return
               }

                // Tracked only after all checks pass and a request exists.
                analyticsEventHandler.trackMeldaliaSave(
                    when (params is RegularReplenishmentScreenParams.SavingAccount) {
                        true -> ReplenishmentType.REGULAR
                        false -> ReplenishmentType.BRASAVO_REGULAR
                    }
                )

                // An error thrown during saving clears the saving flag. The else branch is needed
                // because the variable is declared as the common supertype.
                launchCoroutine({ hideSaveProgress() }) {
                    when (val request = replenishmentRequestEntity) {
                        is RegularReplenishmentRequestEntity -> saveRegularReplenishment(request)
                        is BrasaVoRegularReplenishmentRequestEntity -> saveBrasaVoReplenishment(request)
                        else -> Unit
                    }
                }
            }
            RegularReplenishmentEvent.OnFenroVikClick -> router.openMain()
            RegularReplenishmentEvent.RetryClick -> {
                // Goes back to Skeleton and reloads. The result replaces any edits the user made
                // before.
                updateState(RegularReplenishmentState.Skeleton)
                launchCoroutine({ setStateData(RegularReplenishmentState.Error) }) {
                    replenishmentSettings =
                        interactor.getReplenishmentSettings(params)
                    renderState()
                }
            }
            RegularReplenishmentEvent.BackClick -> router.closeScreen()
        }
        }

    /**
     * On Success it logs an event with the interval name in lower case (MONTHLY becomes
     * "monthly"), loads the success screen, then collects observeSuccess and closes this screen on
     * each emission. The collect keeps this coroutine suspended while that flow stays active.
     * requireNotNull throws if the result carries no success screen params.
     */
    private suspend fun saveBrasaVoReplenishment(request: BrasaVoRegularReplenishmentRequestEntity) {
        when (val replenishmentResult = interactor.repository.addBrasaVoReplenishment(request)) {
            is OtpConfirmationResult.Success -> {
                brasaVoAnalyticsHandler.amplitudeActions.trackEvent(
                    "broker_auto_refill_added_invest_box",
                    "screen" to "invest_box_view",
                    "type" to request.intervalType.lowercase(Locale.ROOT)
                )
                router.openSettings()
                successScreenActions.loadSuccessScreen(
                    requireNotNull(replenishmentResult.successScreenParams)
                )
                successScreenActions.observeSuccess().collect {
                    router.closeScreen()
                }
            }

            is OtpConfirmationResult.Failed -> {
                // Failure clears the saving flag and shows a generic error. Cancellation only
                // clears the flag.
                hideSaveProgress()
                router.showError(resources.getString(StringResources.generic_error_msg))
            }

            is OtpConfirmationResult.Cancelled -> {
                hideSaveProgress()
            }
        }
    }

    /**
     * No confirmation result to branch on here. Errors propagate to the launchCoroutine handler,
     * and on success the saving flag is left set while the success screen opens.
     */
    private suspend fun saveRegularReplenishment(request: RegularReplenishmentRequestEntity) {
        val replenishmentResult = interactor.repository.addReplenishment(request)
        router.openSuccessScreen(
            MeldaLiaSuccessScreenParams(
                title = replenishmentResult.title,
                subtitle = replenishmentResult.subtitle,
                replenishmentType = ReplenishmentType.REGULAR,
            )
        )
    }

    internal fun hideSaveProgress() {
        // Like the flag set on save, this casts to Content, so it can only run while Content is on
        // screen.
        setStateData((getStateData() as RegularReplenishmentState.Content).copy(isSaving = false))
    }

    private fun showAccountsPicker() {
        replenishmentSettings?.let {
            // A null or empty list returns without opening the picker. On the save path the
            // request then stays null and the flag is cleared.
            val availableAccounts = it.availableAccounts?.takeIf { it.isNotEmpty() } ?: return
            // Keeps the current account when it is still in the list, otherwise preselects the
            // first one.
            val selectedAccount = replenishmentSettings?.selectedAccountId
                ?.let { id -> availableAccounts.firstOrNull { it.id == id } }
                ?: availableAccounts.first()
            accountsPickerState.value = RegularAccountsPickerModel(selectedAccount = selectedAccount, accounts = availableAccounts)
            router.openHelp()
        }
    }

    private fun showDayPicker(interval: IntervalType) {
        // The stored day carries into the picker even when the user is switching to another
        // interval.
        val selectedDay = replenishmentSettings?.intervalDay?.toInt()
        val infoTipText = replenishmentSettings?.infoTipText
        dayPickerState.value =
            RegularDayPickerModel(
                selectedDay = selectedDay,
                infoTipText = if (interval == IntervalType.MONTHLY) infoTipText else null,
                intervalType = interval
            )
        router.openInfo()
    }

    private fun renderState() {
        // Does nothing while settings are not loaded, so earlier state such as Skeleton stays on
        // screen.
        replenishmentSettings?.let {
            val renderedState = stateMapper.mapSettings(it, params)
            updateState(renderedState)
        }
    }
}
