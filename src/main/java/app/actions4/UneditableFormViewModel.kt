/*
 * Loads a person's data and bank cards for a read-only questionnaire, then lets the user confirm
 * it or open it for editing. startLoader runs at construction and on TryAgainToLoadForm. It
 * fetches personal data, then the card list, marks cards that match the product data as selected,
 * stores both, and moves to Content. Failures go through errorHandler, which sets an Error state
 * and sends an analytics event. Both button events need the loaded data; checkNotNull throws
 * IllegalStateException if a load has not yet succeeded.
 */
package app.actions4

import app.auth3.TaggedDelegate
import app.brinenor.DispatchHolder
import app.delivery2.EntityMapper
import app.lansaria.LoginRulesChecker
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lansaria.domain.entity.BankCardDataEntity
import ru.telvoro.lansaria.domain.entity.FormFieldId
import ru.telvoro.lansaria.domain.entity.PersonDataEntity
import ru.telvoro.lansaria.infrastructure.analytics.LansaRiaAnalytics
import ru.telvoro.lansaria.infrastructure.exception.MissingVariantsForPickerException
import ru.telvoro.lansaria.infrastructure.exception.NoActiveMeetingByIdException
import ru.telvoro.lansaria.infrastructure.exception.UnableLoadCardDataException
import ru.telvoro.lansaria.presentation.model.BankCardDataModel
import ru.telvoro.lansaria.presentation.model.event.UneditableFormEvent
import ru.telvoro.lansaria.presentation.model.state.UneditableFormState
import ru.telvoro.lansaria.presentation.navigation.Router

/**
 * View model for uneditable paperless questionary form.
 */
class UneditableFormViewModel(
    private val repository: DispatchHolder,
    internal val router: Router,
    private val bankCardDataMapper: EntityMapper<BankCardDataEntity, BankCardDataModel>,
    private val userRegionDataInteractor: LoginRulesChecker,
    private val analytics: TaggedDelegate
) : BaseViewModel(UneditableFormState.Loading()) {

    /**
     * personData is set before fetchBankCards runs. If the card fetch fails, personData can be new
     * while bankCardData is still null or holds the previous load.
     */
    var personData: List<PersonDataEntity>? = null
    var bankCardData: ArrayList<BankCardDataModel>? = null

    /**
     * The Error flag is true only for NoActiveMeetingByIdException and
     * MissingVariantsForPickerException, and false for any other RmException.
     */
    private val errorHandler: (RmException) -> Unit = { error ->
        updateState(UneditableFormState.Error(error is NoActiveMeetingByIdException || error is MissingVariantsForPickerException))
        sendErrorEvent(error)
    }

    init {
        startLoader()
    }

    /**
     * Function that handle [CoreViewEvent].
     * @see CoreViewEvent
     * @see BaseViewModel
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as UneditableFormEvent)

    fun handleEvent(event: UneditableFormEvent) {
        when (event) {
            UneditableFormEvent.TryAgainToLoadForm -> {
                // Valid only from Error, because the cast throws otherwise. isLoading keeps the
                // error screen on show during the retry, which then ends in Content or a fresh
                // Error.
                val errorState = stateData as UneditableFormState.Error
                updateState { errorState.copy(isLoading = true) }
                startLoader()
            }
            UneditableFormEvent.EverythingCorrectButtonClicked -> {
                val localBankCardData = checkNotNull(bankCardData) { "Bank card data is not initialized" }

                // Takes the first entry whose id equals CURRENT_ADDRESS's value. If personData is
                // null, no entry matches, or the entry has no content, null is passed to
                // isValidForEip.
                val addressString = personData?.firstOrNull { it.id == FormFieldId.CURRENT_ADDRESS.value }?.content?.value
                val isValidForEip = userRegionDataInteractor.isValidForEip(addressString)

                LansaRiaAnalytics.sendEmptyEvent(analytics, "NTB_PAPERLESS_Questionary_Cardinfo")
                router.openEditor(localBankCardData, false, null, isValidForEip)
            }
            UneditableFormEvent.EditButtonClicked -> {
                val localBankCardData = checkNotNull(bankCardData) { "Bank card data is not initialized" }
                val localPersonData = checkNotNull(personData) { "Person data is not initialized" }
                LansaRiaAnalytics.sendEmptyEvent(analytics, "NTB_PAPERLESS_Questionary_Change")
                router.openFormWithData(localBankCardData, localPersonData)
            }
        }
    }

    private fun startLoader() {
        launchCoroutine(errorHandler) {
            val personDataAndBankCardData = repository.fetchPersonalData()
            personData = personDataAndBankCardData.personData
            val productData = personDataAndBankCardData.productData

            bankCardData = ArrayList(
                repository.fetchBankCards()
                    .map { entity ->
                        val model = bankCardDataMapper.map(entity)
                        // A card counts as selected only when lpc, gpc, paymentSystem and currency
                        // all equal the product's. For example, equal lpc and gpc with another
                        // currency gives false. Several cards can be selected if each one matches.
                        model.copy(
                            isSelected = model.lpc == productData.lpc
                                && model.gpc == productData.gpc
                                && model.paymentSystem == productData.paymentSystem
                                && model.currency == productData.currency
                        )
                    }
            )

            // Content gets only the person data; the cards stay in bankCardData for the button
            // handlers.
            updateState(UneditableFormState.Content(personDataAndBankCardData.personData))
            LansaRiaAnalytics.sendEmptyEvent(analytics, "NTB_PAPERLESS_Questionary_View")
        }
    }

    fun sendErrorEvent(error: RmException) {
        // Card-list failures and questionnaire-data failures get their own labels, and any other
        // RmException is reported as server_error.
        val errorType = when (error) {
            is UnableLoadCardDataException -> "get_available_cards_error"
            is MissingVariantsForPickerException,
            is NoActiveMeetingByIdException -> "get_data_questionary_error"
            else -> "server_error"
        }
        val reason = mapOf("error" to errorType)
        analytics.sendEvent("NTB_PAPERLESS_Errors", reason)
    }
}
