/*
 * Drives a bank-card form screen. The init block builds the first Content state from the card
 * list, the cached UI selections and the debit and credit field providers. onViewEvent then turns
 * each screen event into a state change, navigation, a cache write or a background request. The
 * two FieldsStateProvider instances stay live after init and are read again when saving and when
 * navigating between fields. Most handlers go through updateContentState and expect the current
 * state to be Content; only the retry handler expects Error.
 */
package app.actions4

import app.animation.ComposedHandler
import app.auth3.TaggedDelegate
import app.brinenor.DispatchHolder
import app.budget.viewmodel.StateMapperFunction
import app.collections.ImmutableList2
import app.coroutines10.CoroutineStateMachine
import app.dispatch9.CoroutinesDispatcherProvider
import app.notifications.core.showErrorTopDefault
import app.residence2.ScreenActionLambda
import app.ui.cell.SwitchLambda
import app.ui.dispatch3.ActionInvoker
import bankcard.state.BankCardUiState
import lansaria.mapping.handleNavigationButtonClick
import lansaria.resources.LansaRiaResources
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.lansaria.ConfigsActions
import ru.telvoro.lansaria.domain.entity.BankCardIdDataEntity
import ru.telvoro.lansaria.domain.entity.ChangedFieldsDataEntity
import ru.telvoro.lansaria.infrastructure.analytics.LansaRiaAnalytics
import ru.telvoro.lansaria.presentation.cachedscreenstate.CachedUiElementsStateHolder
import ru.telvoro.lansaria.presentation.fieldstateprovider.FieldsStateProvider
import ru.telvoro.lansaria.presentation.model.BankCardDataModel
import ru.telvoro.lansaria.presentation.model.BankCardRadioButtonModel
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.FormFieldModel
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel
import ru.telvoro.lansaria.presentation.model.event.BankCardFormEvent
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState
import ru.telvoro.lansaria.presentation.navigation.Router

/**
 * Constructor values such as bankCardData and isEditMode are read in init; the field providers,
 * router, cache holder and notification interactor are used again by event handlers throughout the
 * screen's life.
 */
class BankCardFormViewModel(
    val bankCardData: List<BankCardDataModel>,
    val isReadOnly: Boolean,
    val changedFields: ChangedFieldsDataEntity?,
    val isEditMode: Boolean,
    val debitFields: FieldsStateProvider,
    val creditFields: FieldsStateProvider,
    val router: Router,
    val repository: DispatchHolder,
    val resourceManager: ResourceManager,
    val cachedUiStateHolder: CachedUiElementsStateHolder,
    dispatcherProvider: CoroutinesDispatcherProvider,
    val analytics: TaggedDelegate,
    val configsActions: ConfigsActions,
    val notificationInteractor: NotificationInteractor,
) : BaseViewModel(dispatcherProvider = dispatcherProvider) {
    private var content: BankCardFormState.Content? = null
    /**
     * Passed as the scope to both launchCoroutine calls, so the retry request and the save request
     * both run through it.
     */
    private val scope = ComposedHandler(this, 20)

    init {
        val uiCache = getUiElementsState()
        val bankRadioButtons = ImmutableList2(bankCardData.map {
            // A cached radio id takes priority: only a card whose id equals it is checked, and no
            // card is checked if none matches. Without a cached id, every card flagged
            // isOrderedProduct is checked. Example: card A is ordered, B is not, and the cache
            // holds B's id, so B is checked and A is not.
            val isChecked = if (uiCache.activeRadioButtonId != null) {
                it.id == uiCache.activeRadioButtonId
            } else it.isOrderedProduct
            BankCardRadioButtonModel(it.id, it.name, isChecked)
        })
        // This is true when no card is ordered or the first ordered card is not digital. It is
        // false only when the first ordered card is digital.
        val isNotDigitalOrderedCard =
            !(bankCardData.find { it.isOrderedProduct }?.isDigital ?: false)
        // The field lists are ImmutableList2 snapshots of the providers' fields at construction
        // time. The credit switcher value is taken from the cache, so a restored screen keeps its
        // last switcher position.
        getState().m(
            BankCardFormState.Content(
                bankRadioButtons,
                isNotDigitalOrderedCard,
                false,
                FormEditorStateModel.None,
                ImmutableList2(debitFields.fields),
                ImmutableList2(creditFields.fields),
                false,
                getUiElementsState().creditSwitcherChecked,
                configsActions.isBankCardFeatureEnabled()
            )
        )
    }

    /**
     * Falls back to BankCardUiState(false, null) when the holder has nothing of this type. The
     * switcher then starts unchecked, and no cached id overrides the ordered-product default in
     * init.
     */
    private fun getUiElementsState() =
        cachedUiStateHolder.getState() as? BankCardUiState ?: BankCardUiState(false, null)

    /**
     * If the editor is already shown, SwitchLambda(29) is applied and openEditor is not run.
     * Otherwise openEditor runs inside an update that returns the state unchanged. The cast throws
     * ClassCastException when the state is not Content.
     */
    private fun openFieldEditor(openEditor: () -> Unit) {
        when ((getStateData() as BankCardFormState.Content).isFieldEditorDisplayed) {
            true -> updateContentState(SwitchLambda(29))
            false -> updateContentState {
                openEditor()
                this
            }
        }
    }

    /**
     * The cast means any CoreViewEvent that is not a BankCardFormEvent throws ClassCastException
     * here.
     */
    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as BankCardFormEvent)
    }

    fun onViewEvent(viewEvent: BankCardFormEvent) {
        when (viewEvent) {
            is BankCardFormEvent.DebitInputFieldClicked ->
                openFieldEditor(InputFieldClickAction(this, viewEvent, 0))

            is BankCardFormEvent.EditorScreenDismissed -> updateContentState(SwitchLambda(26))

            is BankCardFormEvent.DebitCardCheckedChanged -> {
                val id = viewEvent.id
                // The state is updated first and the cache second. The saved record keeps the
                // current switcher value, so only the radio id changes, and init can restore the
                // choice later.
                updateContentState(ScreenActionLambda(id, 5))
                cachedUiStateHolder.saveState(
                    BankCardUiState(
                        getUiElementsState().creditSwitcherChecked,
                        id
                    )
                )
            }

            BankCardFormEvent.OnBackPressed -> {
                // Back first closes an open field editor. It leaves the screen only when no editor
                // is shown or the state is not Content.
                val state = state().e()
                if (state is BankCardFormState.Content && state.isFieldEditorDisplayed) {
                    updateContentState(SwitchLambda(26))
                } else router.goBack()
            }

            is BankCardFormEvent.CreditInputFieldClicked ->
                openFieldEditor(InputFieldClickAction(this, viewEvent, 1))

            is BankCardFormEvent.FieldEditorTextChanged -> {
                // The same text is passed to both providers, whichever section's field is being
                // edited.
                debitFields.onValueChanged(viewEvent.text)
                creditFields.onValueChanged(viewEvent.text)
            }

            is BankCardFormEvent.FieldEditorNavigationBtnClicked -> {
                val btnClicked = viewEvent.btnClicked
                // Debit fields are paired with debitFields and updater kind 0, and credit fields
                // with creditFields and kind 1. Any other field type throws
                // IllegalArgumentException, so a new field type needs its own branch here.
                when (viewEvent.currentField) {
                    FormFieldModel.DebitCardLastFourDigits, FormFieldModel.DebitCardId -> {
                        btnClicked.handleNavigationButtonClick(
                            FieldEditorOpener(debitFields, viewEvent.currentField, this, 0),
                            FieldEditorOpener(debitFields, viewEvent.currentField, this, 1),
                            ActionInvoker(
                                debitFields,
                                viewEvent.currentField,
                                BankCardFormStateUpdater(this, 0),
                                22
                            )
                        )
                    }

                    FormFieldModel.CreditCardLastFourDigits, FormFieldModel.CreditCardId -> {
                        btnClicked.handleNavigationButtonClick(
                            FieldEditorOpener(creditFields, viewEvent.currentField, this, 0),
                            FieldEditorOpener(creditFields, viewEvent.currentField, this, 1),
                            ActionInvoker(
                                creditFields,
                                viewEvent.currentField,
                                BankCardFormStateUpdater(this, 1),
                                22
                            )
                        )
                    }

                    else -> throw IllegalArgumentException("Can't handle this type ${viewEvent.currentField::class.java}")
                }
            }

            BankCardFormEvent.TryAgainErrorScreenBtnClicked -> {
                val retryStateUpdate = SwitchLambda(25)
                // The retry is valid only from the Error state; otherwise this cast throws. The
                // state is mapped from the error first, and then request kind 0 is launched.
                val errorState = getStateData() as BankCardFormState.Error
                updateState(StateMapperFunction(16, retryStateUpdate, errorState))
                launchCoroutine(scope, CoroutineStateMachine(this, BankCardRequestAction(this, 0), null, 1))
            }

            BankCardFormEvent.ToolbarNavBtnClicked -> router.goBack()
            is BankCardFormEvent.SaveFormBtnClicked -> {
                val content = getStateData() as BankCardFormState.Content
                // While a save is in flight the loader flag is set (see the save branch below), so
                // repeated taps return without doing anything.
                if (content.isSaveBtnLoaderActive) {
                    return
                } else {
                    // Hidden sections are not checked, so errors in a collapsed debit or credit
                    // input never block saving.
                    val hasDebitCardErrors = if (content.isCardDetailsInputVisible) {
                        hasErrors(debitFields)
                    } else false
                    val hasCreditCardErrors = if (content.isCreditCardInputVisible) {
                        hasErrors(creditFields)
                    } else false

                    // Any field whose Error value has non-empty text stops the save here. No
                    // notification is shown on this path.
                    if (hasDebitCardErrors || hasCreditCardErrors) {
                        return
                    } else {
                        content.bankCardRadioButtons.value.let { radioButtons ->
                            var showError = true
                            // Only the first checked radio button is acted on. If none is checked,
                            // showError stays true and the no-card-chosen notification is shown.
                            for (radioButtonModel in radioButtons) {
                                if (radioButtonModel.isChecked) {
                                    val currentContent = getStateData() as BankCardFormState.Content
                                    // A visible section counts as incomplete when any field is
                                    // None or an Error with empty text. Text values never count as
                                    // empty, even when their text is blank.
                                    if (currentContent.isCardDetailsInputVisible && hasEmptyFields(debitFields) ||
                                        currentContent.isCreditCardInputVisible && hasEmptyFields(creditFields)
                                    ) {
                                        // Each visible section is cleared, including one that had
                                        // no empty field. The flags come from the content read
                                        // before the loop.
                                        if (content.isCardDetailsInputVisible)
                                            debitFields.clear()
                                        if (content.isCreditCardInputVisible)
                                            creditFields.clear()
                                        updateContentState(BankCardFormStateUpdater(this, 2))
                                        notificationInteractor.showErrorTopDefault(
                                            resourceManager.getString(LansaRiaResources.paparless_from_card_screen_card_input_empty_error)
                                        )
                                    } else {
                                        // Setting isSaveBtnLoaderActive is what makes the guard at
                                        // the top of this branch ignore further taps. The editor
                                        // is hidden before request kind 1 is launched.
                                        updateContentState {
                                            copy(
                                                isSaveBtnLoaderActive = true,
                                                isFieldEditorDisplayed = false
                                            )
                                        }
                                        launchCoroutine(
                                            scope,
                                            CoroutineStateMachine(this, BankCardRequestAction(this, 1), null, 1)
                                        )
                                    }
                                    showError = false
                                    break
                                }
                            }
                            if (showError) {
                                notificationInteractor.showErrorTopDefault(
                                    resourceManager.getString(LansaRiaResources.paparless_from_card_screen_no_card_chosen_error)
                                )
                            }
                        }
                    }
                }
            }

            is BankCardFormEvent.CreditInputSwitcherChecked -> {
                // The state is updated, then the switcher value is cached with the current radio
                // id kept, then the analytics event is sent.
                updateContentState {
                    copy(isCreditCardInputVisible = viewEvent.isChecked)
                }
                cachedUiStateHolder
                    .saveState(
                        BankCardUiState(
                            viewEvent.isChecked,
                            getUiElementsState().activeRadioButtonId
                        )
                    )
                LansaRiaAnalytics.sendEmptyEvent(
                    analytics,
                    "NTB_PAPERLESS_Questionary_Credit_Cardinfo"
                )
            }
        }
    }


    /**
     * Scans every field and keeps the last Text value seen for the id and for the last four
     * digits; non-Text values are skipped. Any other field type throws IllegalArgumentException.
     * If either value is still null, check throws IllegalStateException. Example:
     * DebitCardId=Text("12") with DebitCardLastFourDigits=None fails the check.
     */
    fun extractCardIds(fieldsStateProvider: FieldsStateProvider) =
        fieldsStateProvider.fields.let { modelFields ->
            var lastFourDigits: String? = null
            var id: String? = null
            modelFields.forEach {
                when (it.field) {
                    FormFieldModel.CreditCardId, FormFieldModel.DebitCardId -> {
                        if (it.fieldValue is FormFieldValueModel.Text) {
                            id = (it.fieldValue as FormFieldValueModel.Text).value
                        }
                    }

                    FormFieldModel.CreditCardLastFourDigits, FormFieldModel.DebitCardLastFourDigits -> {
                        if (it.fieldValue is FormFieldValueModel.Text) {
                            lastFourDigits = (it.fieldValue as FormFieldValueModel.Text).value
                        }
                    }
                    else -> throw IllegalArgumentException("Can't handle this type")
                }
            }
            check(lastFourDigits != null && id != null) {
                "BankCardData is not initialized"
            }
            BankCardIdDataEntity(
                id!!,
                lastFourDigits!!
            )
        }

    /**
     * Needs the current state to be Content, or the cast throws. The mutation and the current
     * content are handed to updateState together inside a StateMapperFunction.
     */
    internal fun updateContentState(newState: BankCardFormState.Content.() -> BankCardFormState.Content) {
        val content = getStateData() as BankCardFormState.Content
        updateState(StateMapperFunction(15, newState, content))
    }

    companion object {
        /**
         * Returns true at the first Error value with non-empty text, and false for an empty list.
         * An Error with empty text is not counted here; hasEmptyFields counts it as empty instead.
         */
        private fun hasErrors(fieldsStateProvider: FieldsStateProvider): Boolean {
            fieldsStateProvider.fields.let { modelFields ->
                modelFields.forEach {
                    if (it.fieldValue is FormFieldValueModel.Error && (it.fieldValue as FormFieldValueModel.Error).value.isNotEmpty()) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Returns true at the first None value or the first Error with empty text, and false for
         * an empty list.
         */
        private fun hasEmptyFields(fieldsStateProvider: FieldsStateProvider): Boolean {
            fieldsStateProvider.fields.let { modelFields ->
                modelFields.forEach {
                    if (it.fieldValue is FormFieldValueModel.None || (it.fieldValue is FormFieldValueModel.Error && (it.fieldValue as FormFieldValueModel.Error).value.isEmpty())) {
                        return true
                    }
                }
            }
            return false
        }

        const val DEFAULT_INDEX = 0
    }
}
