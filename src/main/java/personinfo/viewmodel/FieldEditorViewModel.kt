/*
 * Drives a two-step editor for the actual and postal addresses. Construction builds both steps
 * from the passed initial values, chooses the starting step and publishes the first state. Typed
 * text goes through queryFlow to the dadata repository, and the returned suggestions are merged
 * into state by reducers. On Done, only addresses that the validator finds complete are submitted
 * through SubmitAddressLambda; if none are complete, it returns to contacts.
 */
package personinfo.viewmodel

import androidx.lifecycle.viewModelScope
import app.coroutines12.CoroutineLauncher
import app.flow.FlowUtils
import app.personinfo.PersonInfoStringIds
import app.personinfo.repo.PersonRepositoryImpl
import app.personinfo.validator.AddressValidatorImpl
import app.templates.presenter.ContentListStateReducer
import app.withdrawal2.StateUpdateLambda
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.personinfo.domain.entity.ChangeAddressRequestEntity
import ru.telvoro.personinfo.domain.repo.DadataRepository
import ru.telvoro.personinfo.domain.repo.RefreshPersonInfoRepository
import ru.telvoro.personinfo.presentation.model.fieldeditor.AddressEditArgumentModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorStepModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewEvent
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewState
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel
import ru.telvoro.personinfo.presentation.navigation.Router

class FieldEditorViewModel(
    private val args: AddressEditArgumentModel,
    internal val personDataRepository: PersonRepositoryImpl,
    private val refreshPersonInfoRepository: RefreshPersonInfoRepository,
    internal val router: Router,
    private val dadataRepository: DadataRepository,
    private val addressValidator: AddressValidatorImpl,
) : BaseViewModel<FieldEditorViewState, FieldEditorViewEvent>() {

    private val coroutineLauncher = CoroutineLauncher(this, 14)

    /**
     * Holds the latest trimmed, non-blank edit text; the initial empty value is filtered out
     * below, so no lookup runs for it.
     */
    internal val queryFlow = FlowUtils.mutableStateFlow<String>("")

    companion object {
        const val defaultIndex: Int = 0
    }

    init {
        val field = listOf(
            FieldEditorStepModel(
                type = CardModel.FieldModel.FieldType.ACTUAL_ADDRESS,
                title = PersonInfoStringIds.personinfo_field_actual_address_title,
                initialValue = args.initialValues[CardModel.FieldModel.FieldType.ACTUAL_ADDRESS] ?: ""
            ),
            FieldEditorStepModel(
                type = CardModel.FieldModel.FieldType.POSTAL_ADDRESS,
                title = PersonInfoStringIds.personinfo_field_postal_address_title,
                initialValue = args.initialValues[CardModel.FieldModel.FieldType.POSTAL_ADDRESS] ?: ""
            )
        )

        val cardTitle = PersonInfoStringIds.personinfo_card_address_title


        // Maps each field type to its starting text, for example ACTUAL_ADDRESS to the passed
        // value, or "" when args lack it.
        val addressesMap = field.associateBy(
            { it.type },
            { it.initialValue }
        )

        // indexOfFirst gives -1 when startWithFieldType is not one of the steps, and the editor
        // then starts at step 0; POSTAL_ADDRESS starts at 1.
        val initialIndex = field.indexOfFirst { it.type == args.startWithFieldType }
            .takeIf { it != -1 } ?: 0

        updateState(
            FieldEditorViewState(
                cardTitle,
                field,
                initialEdit = addressesMap,
                currentStepIndex = initialIndex,
                autocompletionList = emptyList()
            )
        )
        // collectLatest cancels an unfinished lookup when newer text arrives, so only suggestions
        // for the latest query reach the state.
        viewModelScope.launch {
            queryFlow
            .filter { it.isNotEmpty() }
            .collectLatest { query ->
                fetchSuggestions(query)
            }
        }
    }


    /**
     * Exceptions from the lookup become a state update instead of propagating out of the
     * collector.
     */
    private suspend fun fetchSuggestions(query: String) {
        try {
            val suggestionList = dadataRepository.suggestAddress(query)
            updateState(ContentListStateReducer(suggestionList, 19))
        } catch (e: Exception) {
            updateState(StateUpdateLambda(12))
        }
    }


    override fun perform(viewEvent: FieldEditorViewEvent) {
        when (viewEvent) {
            FieldEditorViewEvent.BackClick -> router.openContacts()
            FieldEditorViewEvent.NextClick -> updateState(StateUpdateLambda(9))

            FieldEditorViewEvent.PrevClick -> updateState(StateUpdateLambda(10))

            is FieldEditorViewEvent.DoneClick -> {
                val state = stateData as FieldEditorViewState
                // Done proceeds only if at least one entered address passes isAddressComplete.
                val hasCompleteAddress = state.addressValues.values.any { addressValidator.isAddressComplete(it) }
                if (!hasCompleteAddress) {
                    router.openContacts()
                } else {
                    // Only complete addresses are sent, the others stay unchanged
                    val actualAddress =
                        state.addressValues[CardModel.FieldModel.FieldType.ACTUAL_ADDRESS]
                            ?.takeIf { addressValidator.isAddressComplete(it) }
                    val postalAddress =
                        state.addressValues[CardModel.FieldModel.FieldType.POSTAL_ADDRESS]
                            ?.takeIf { addressValidator.isAddressComplete(it) }
                    val entity = ChangeAddressRequestEntity(
                        actualAddress = actualAddress,
                        postalAddress = postalAddress
                    )
                    // A null field in the entity is the case that updateAddressCard resolves by
                    // keeping the card's current value.
                    launchCoroutine(coroutineLauncher, SubmitAddressLambda(this, entity, null))
                }
            }

            is FieldEditorViewEvent.ValueChanged -> {
                // The typed value is stored first, so the state holds it even when no lookup
                // follows.
                updateState(FieldValueUpdater(viewEvent, 0))
                val currentValue = args.initialValues[viewEvent.fieldType] ?: ""
                // Text equal to the initial value after trimming starts no lookup; for example,
                // initial "abc" and typed " abc " return here.
                if (currentValue.trim() == viewEvent.value.trim()) return

                if (viewEvent.value.trim().isNotEmpty()) {
                    // Assigning a value equal to the current one emits nothing, because StateFlow
                    // skips equal values.
                    launchCoroutine {
                        queryFlow.value = viewEvent.value.trim()
                    }
                } else {
                    // Blank text starts no query, and queryFlow keeps its previous value.
                    updateState(StateUpdateLambda(11))
                }
            }

            is FieldEditorViewEvent.SuggestionClick -> {
                val suggestion = viewEvent.suggestionModel
                val viewState = stateData as FieldEditorViewState
                // The suggestion goes to the field of the step currently shown.
                val currentStep = viewState.steps[viewState.currentStepIndex]

                updateState(
                    StateUpdateAction(
                        0,
                        currentStep.type,
                        suggestion
                    )
                )
            }
        }
    }
}
