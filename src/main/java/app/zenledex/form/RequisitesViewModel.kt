/*
 * Edits one requisite at a time and reuses the same view model to move through the requisite types
 * the refresh repository holds. loadRequisite picks the requisite definition, rebuilds the whole
 * state from the saved value, and runs a search so that a restored search value has matching
 * results. Typing updates the value and starts a search that cancels the previous one. Back and
 * continue both validate and save only when the input is valid; continue then loads the next empty
 * requisite or leaves the screen. currentRequisite and searchJob are the mutable values these
 * steps share.
 */
package app.zenledex.form

import zenledex.RequisiteRepositoryImpl
import app.jalnorix.StringIds
import app.state4.RequisitesState
import ru.telvoro.jalnorix.presentation.event.ItemSearchClickEvent
import app.ralmeto.events.RequisitesBackEvent
import app.ralmeto.events.RequisitesContinueEvent
import ru.telvoro.jalnorix.presentation.event.ValueChangedEvent
import kotlinx.coroutines.Job
import ru.telvoro.jalnorix.domain.entity.RefreshRequisitesEntity
import ru.telvoro.jalnorix.domain.entity.RequisiteEntity
import ru.telvoro.jalnorix.domain.entity.RequisiteType
import ru.telvoro.jalnorix.domain.repo.RefreshRequisitesRepository
import ru.telvoro.jalnorix.domain.validator.RequisiteValidator
import ru.telvoro.jalnorix.domain.validator.RequisiteError
import ru.telvoro.jalnorix.domain.validator.ValidationPassed
import ru.telvoro.jalnorix.domain.validator.RequisiteValidatorImpl
import ru.telvoro.jalnorix.presentation.event.RequisitesEvent
import ru.telvoro.jalnorix.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class RequisitesViewModel(
    private val router: Router,
    private val requisiteRepository: RequisiteRepositoryImpl,
    private val refreshRequisitesRepository: RefreshRequisitesRepository,
    private val requisiteValidator: RequisiteValidatorImpl,
    private val resourceManager: ResourceManager,
    argRequisiteType: RequisiteType
) : BaseViewModel<RequisitesState, RequisitesEvent>() {
    /**
     * Definition of the requisite on screen; it stays null until loadRequisite sets it, and while
     * it is null validate fails and saveRequisite does nothing.
     */
    private var currentRequisite: RequisiteEntity? = null
    /**
     * Running search, kept so that each new query cancels the previous request before its results
     * can overwrite state.
     */
    private var searchJob: Job? = null

    init {
        loadRequisite(argRequisiteType)
    }

    private fun search(query: String) {
        val requisite = currentRequisite as? RequisiteEntity.Search ?: return
        // The job is cancelled before the length check, so a query shorter than the minimum still
        // stops a pending search while earlier results stay in state. For example, with
        // minCharCountForSearch 3, typing "12" cancels the job and launches nothing.
        searchJob?.cancel()

        if (query.length < requisite.searchParams.minCharCountForSearch) return

        searchJob = launchCoroutine {
            val searchResults = requisiteRepository.search(stateData.requisiteType, query)
            updateState { it.copy(searchResults = searchResults) }
        }
    }

    private fun loadRequisite(type: RequisiteType) {
        // getValue throws NoSuchElementException if the type has no entry in requisitesByType.
        val requisite = requisiteRepository.requisitesByType
            .getValue(type)
        currentRequisite = requisite

        val savedRequisite = refreshRequisitesRepository.getRequisite(type)

        val value = savedRequisite.value

        // The state is replaced instead of copied, so results from the previous requisite are
        // cleared; error is not passed and takes RequisitesState's default.
        updateState(
            RequisitesState(
                requisiteType = type,
                value = value,
                label = requisite.label,
                hint = requisite.hint,
                maxValueLength = requisite.maxLength,
                visualTransformation = requisite.visualTransformation,
                keyboardOptions = requisite.keyboardOptions,
                searchResults = emptyList()
            )
        )

        // Searching with the saved value refills searchResults, and validate needs those results
        // before it accepts a restored value for a search requisite.
        search(savedRequisite.value)
    }

    override fun perform(viewEvent: RequisitesEvent) {
        when (viewEvent) {
            // Back saves only valid input but navigates back in every case; invalid input is
            // dropped after its error is put into state.
            RequisitesBackEvent -> {
                if (validate()) {
                    saveRequisite()
                }

                router.back()
            }

            RequisitesContinueEvent -> {
                proceedToNextRequisite()
            }

            is ValueChangedEvent -> {
                updateState { it.copy(value = viewEvent.value) }
                search(viewEvent.value)
            }

            is ItemSearchClickEvent -> {
                // A picked search item becomes the value and is validated and saved at once, as if
                // continue were pressed.
                updateState { it.copy(value = viewEvent.value) }
                proceedToNextRequisite()
            }
        }
    }

    private fun proceedToNextRequisite() {
        if (validate()) {
            saveRequisite()

            // Example: the current type is A, B is filled and C is empty, so C is loaded on this
            // screen. If A is the only type, nothing happens after saving and the screen stays
            // open.
            val otherRequisites = refreshRequisitesRepository.getRequisites()
                .filterKeys { it != stateData.requisiteType }

            val notCompletedRequisite = otherRequisites
                .filterValues { it.value.isEmpty() }
                .keys
                .firstOrNull()

            if (notCompletedRequisite != null) {
                loadRequisite(notCompletedRequisite)
            } else if (otherRequisites.isNotEmpty()) {
                // Leaves the screen only when other requisites exist and all of them are filled
                router.back()
            }
        }
    }

    private fun saveRequisite() {
        val requisite = currentRequisite ?: return

        when (requisite) {
            is RequisiteEntity.Input -> {
                refreshRequisitesRepository.saveRequisite(
                    requisiteType = stateData.requisiteType,
                    entity = RefreshRequisitesEntity(value = stateData.value)
                )
            }

            is RequisiteEntity.Search -> {
                // first cannot fail when saveRequisite is reached through validate, because a
                // search requisite only passes validation when some result has a bic equal to the
                // value.
                val selectedItem = stateData.searchResults
                    .first { it.bic == stateData.value }

                refreshRequisitesRepository.saveRequisite(
                    requisiteType = stateData.requisiteType,
                    entity = RefreshRequisitesEntity(selectedItem.bic, selectedItem.name)
                )
            }
        }
    }

    private fun validate(): Boolean {
        val requisite = currentRequisite ?: return false

        // Search requisites need two checks: the format validator, then a match between the value
        // and the bic of some current result. Input requisites need only the validator.
        val validationResult: RequisiteValidator.Result = if (requisite is RequisiteEntity.Search) {
            val searchResult = stateData.searchResults

            val value = stateData.value
            val validation = (requisite as RequisiteEntity.Search).validation

            val result = requisiteValidator.validate(value, validation)

            if (result is RequisiteError) {
                result
            } else {
                if (searchResult.any { it.bic == value }) {
                    ValidationPassed
                } else {
                    RequisiteError(
                        message = resourceManager.getString(StringIds.blocking_accounts_close_requisites_bin_incorrect)
                    )
                }
            }
        } else {
            requisiteValidator.validate(stateData.value, requisite.validation)
        }

        // On failure the error is stored in state for the view; a passing result returns true
        // without changing state.
        return when (validationResult) {
            ValidationPassed -> true

            is RequisiteError -> {
                updateState {
                    it.copy(error = validationResult)
                }
                false
            }
        }
    }
}
