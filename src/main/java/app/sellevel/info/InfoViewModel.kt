/*
 * Drives an info screen for one card's installment, starting in InfoState.Initial. Construction
 * starts three coroutines: one maps the entity into InfoState.Content, one loads the account from
 * the products cache and then checks installment availability, and one sets default analytics
 * properties. These coroutines and perform share the mutable account and availability fields and
 * stateData. Most updates cast stateData to Content, so they depend on the mapping coroutine
 * having already produced it. perform turns view events into router calls, state updates, a
 * reload, or a close-installment request that shows progress while it runs.
 */
package app.sellevel.info

import ru.telvoro.brarera.presentation.mapper.ObvoZoMapper
import holder.Holder
import infomodel.InfoContentStateMapper
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity
import ru.telvoro.businessmodel.creditcard.installment.InstallmentAvailabilityEntity
import ru.telvoro.brarera.ConfigActions
import ru.telvoro.brarera.MainProductsCacheActions
import ru.telvoro.brarera.domain.entity.QualeTraAvailabilityEntity
import ru.telvoro.brarera.domain.interactor.info.InfoInteractor
import ru.telvoro.brarera.infrastructure.AmplitudeAnalyticsEventHandler
import ru.telvoro.brarera.presentation.model.InfoScreenModel
import ru.telvoro.brarera.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.norvitro.domain.interactor.TooltipInteractor

class InfoViewModel(
    private val card: Card,
    entity: NortaRenInfoEntity?,
    private val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
    internal val router: Router,
    private val interactor: InfoInteractor,
    private val tooltipInteractor: TooltipInteractor,
    private val infoModelMapper: InfoContentStateMapper,
    private val obvoZoMapper: ObvoZoMapper,
    internal val resourceManager: ResourceManager,
    private val mainProductsCacheActions: MainProductsCacheActions,
    internal val configActions: ConfigActions,
) : BaseViewModel<InfoState, InfoViewEvent>(InfoState.Initial) {

    private var account: Account? = null
    /**
     * Keeps the constructor's entity so that AccountPositionAction can rebuild the screen from the
     * same data.
     */
    private val nortaRenHolder = Holder(entity)
    private var nortaRenInfo: NortaRenInfoEntity? = null
    private var qualeTraAvailability: QualeTraAvailabilityEntity? = null
    /**
     * Starts as not available with no ts details, so the email event shows an error until a
     * request returns something else.
     */
    private var installmentAvailability: InstallmentAvailabilityEntity = InstallmentAvailabilityEntity(false, null)

    init {
        loadInitialData(entity)
    }

    /**
     * when takes only the first matching branch. If info is available, only installment
     * availability is loaded; otherwise the other check runs only if the interactor is enabled.
     * Both branches need the state to be Content already, or nothing is loaded.
     */
    private suspend fun updateContent() {
        when {
            interactor.isInfoAvailable() && state().value is InfoState.Content -> {
                loadInstallmentAvailability()
            }
            interactor.isEnabled() && state().value is InfoState.Content -> {
                loadQualeTraAvailability()
            }
        }
    }

    /**
     * Throws IllegalArgumentException if the cache lookup has not set account yet.
     */
    private fun requireAccount(): Account = requireNotNull(account)

    private suspend fun loadQualeTraAvailability() {
        requireAccount().cba.run {
            qualeTraAvailability = interactor.updateCardInfo(this, card)
            // Only a non-null result turns the opening flag on; a null result leaves the model as
            // it is.
            if (qualeTraAvailability != null) {
                val model = (stateData as InfoState.Content).model.copy(isInstallmentOpeningAvailable = true)
                stateData = InfoState.Content(model)
            }
        }
    }

    private suspend fun loadInstallmentAvailability() {
        // A missing creditInfo sends a null agreementId with the account's cba.
        installmentAvailability = interactor.requestCardInfo(
            agreementId = requireAccount().creditInfo?.agreementId,
            cba = requireAccount().cba,
        )
        // The cast throws if the state is not Content, for example while the screen is Initial or
        // Error.
        val model = (stateData as InfoState.Content).model.copy(
            isInstallmentOpeningAvailable = installmentAvailability.isAnyInstallmentOpeningAvailable,
        )
        stateData = InfoState.Content(model)
    }

    private fun loadInitialData(entity: NortaRenInfoEntity?) {
        // The mapping is paired with a lambda that switches the screen to InfoState.Error.
        launchCoroutine({ updateState { InfoState.Error } }) {
            nortaRenInfo = entity
            val closeInstallmentModel = obvoZoMapper.map(entity)
            // Uses whatever qualeTraAvailability holds at this point; on the first load it is
            // still null.
            val content = infoModelMapper.map(card, qualeTraAvailability, entity)
            val model = InfoScreenModel(content, closeInstallmentModel)
            stateData = InfoState.Content(model)
        }
        launchCoroutine {
            account = mainProductsCacheActions.getAccount(card)
            updateContent()
        }
        launchCoroutine {
            // Reads account and nortaRenInfo as they are when this coroutine runs, and a null
            // anywhere in either chain gives an empty string.
            val ccSerno = account?.creditInfo?.agreementId.orEmpty()
            val installmentSerno = nortaRenInfo?.installmentsStatement?.installments?.firstOrNull()?.sernoDl.orEmpty()
            amplitudeAnalyticsEventHandler.setDefaultProperties(ccSerno, installmentSerno)
        }
    }

    override fun perform(viewEvent: InfoViewEvent) {
        when (viewEvent) {
            is InfoViewEvent.AuthAction -> {
                amplitudeAnalyticsEventHandler.trackEvent("click_close_inst_btn")
                // Progress turns on before the request, and the lambda passed with the coroutine
                // turns it off again.
                setCloseInstallmentProgress(true)

                launchCoroutine({ setCloseInstallmentProgress(false) }) {
                    when (val response: ClosingAgreementModel = interactor.closeAgreementsInstallment()) {
                        is OTPModel -> response.otp.let { otp ->
                            router.openOTP(otp)
                        }
                        ClosingAgreementModel.Success -> {
                            router.navigateBack()
                        }
                        is ClosingAgreementModel.Failure -> {
                            router.showError(response.reason)
                        }
                    }
                    setCloseInstallmentProgress(isClosing = false)
                }
            }
            is InfoViewEvent.AccessViaEmailViewEventHandler -> {
                if (interactor.isInfoAvailable()) {
                    // When ts details exist, payment opens with their profile serno and day, and
                    // return skips the error below.
                    installmentAvailability.installmentTsAvailable?.run {
                        router.openPayment(card, instalmentProfileSerno, stDay)
                        return
                    }
                    router.showError(requireAccount().creditInfo?.agreementId)
                } else {
                    // In this branch qualeTraAvailability must already be loaded, or
                    // requireNotNull throws.
                    val availability = requireNotNull(qualeTraAvailability)
                    router.openPayment(card, availability.instalmentProfileSerno, availability.stDay)
                }
            }
            InfoViewEvent.SybeZaComponent2 -> {
                amplitudeAnalyticsEventHandler.trackEvent("Click_CC_Instalment_How_To_Pay")
                router.openGardeVel()
            }
            InfoViewEvent.AccountPositionAction -> {
                // Resets to Initial and repeats the whole initial load, including a fresh account
                // lookup, from the original entity.
                updateState { InfoState.Initial }
                loadInitialData(nortaRenHolder.target)
            }
            InfoViewEvent.CredentialsChanger -> {
                // Advances the repository's shared tooltip index before building the tooltips, so
                // each event shows the next one.
                tooltipInteractor.repository.tooltipIndex++
                val model = (stateData as InfoState.Content).model.copy(
                    infoTooltips = tooltipInteractor.buildInfoTooltips(),
                )
                stateData = InfoState.Content(model)
            }
            InfoViewEvent.ActionCallback -> router.navigateBack()
        }
    }

    internal fun setCloseInstallmentProgress(isClosing: Boolean) {
        // Throws if the state is not Content. Only isClosing inside the nested close-installment
        // model changes.
        val content = stateData as InfoState.Content
        val model = content.model.copy(
            closeInstallmentModel = content.model.closeInstallmentModel.copy(isClosing = isClosing),
        )
        stateData = InfoState.Content(model)
    }

}
