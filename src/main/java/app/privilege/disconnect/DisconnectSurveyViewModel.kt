/*
 * Drives the disconnect survey screen. On creation it loads a title built from the selected
 * product plus the survey options, with an error-state fallback lambda, and separately reports the
 * screen to analytics. Option clicks toggle check marks in the content state, Next saves the
 * checked answers and leaves, and Retry repeats the load. Clearing the view model drops the
 * interactor's selection.
 */
package app.privilege.disconnect

import app.uimapping.CommonUiProvider
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.privilege.domain.interactor.DisconnectInteractor
import ru.telvoro.privilege.infrastructure.analytics.PrivilegesEventHandler
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyOptionModel
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyViewEvent
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyViewState
import ru.telvoro.privilege.presentation.navigation.Router

class DisconnectSurveyViewModel(
    internal val interactor: DisconnectInteractor,
    private val router: Router,
    private val optionMapper: CommonUiProvider,
    private val analytics: PrivilegesEventHandler
) : BaseViewModel<DisconnectSurveyViewState, CoreViewEvent>(DisconnectSurveyViewState.LoadingState) {
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as DisconnectSurveyViewEvent)
    }

    init {
        updateState(DisconnectSurveyViewState.LoadingState)
        launchCoroutine({ updateState(DisconnectSurveyViewState.ErrorState) }) {
            val title = interactor.getSelectedProduct()?.let {
                optionMapper.toUI(it)
            }?.title.let {
                PrivilegesStrings.connectProductSurveyTitle(it)
            }
            val options = interactor.getSurveyOptions()
                .map(optionMapper::toUI)
            updateState(
                DisconnectSurveyViewState.ContentState(
                    title = title,
                    options = options
                )
            )
        }
        // Reported in a separate launch with a no-op first lambda, independent of the survey load.
        launchCoroutine({ }) {
            analytics.onSurveyScreenShown()
        }
    }

    fun handleEvent(viewEvent: DisconnectSurveyViewEvent) {
        when (viewEvent) {
            is DisconnectSurveyViewEvent.BackClick -> {
                router.openPrivileges()
            }
            is DisconnectSurveyViewEvent.OptionClick -> {
                // Assumes content is shown; a click while loading or in the error state would fail
                // this cast.
                val state = stateData as DisconnectSurveyViewState.ContentState
                updateState(
                    state.copy(
                        options = state.options.map {
                            // Only options whose id matches are flipped; for example, with a
                            // unchecked and b checked, clicking b leaves a as is and unchecks b.
                            if (it.id == viewEvent.option.id) {
                                it.copy(isChecked = !it.isChecked)
                            } else {
                                it
                            }
                        }
                    )
                )
            }
            is DisconnectSurveyViewEvent.NextClick -> {
                val state = stateData as DisconnectSurveyViewState.ContentState
                // Builds an id-to-comment map of checked options only; with repeated ids the last
                // one wins, while analytics below receives every option.
                interactor.saveAnswers(state.options.filter(DisconnectSurveyOptionModel::isChecked).associate { it.id to it.comment })
                analytics.onListShown(state.options)
                router.goBack()
            }
            is DisconnectSurveyViewEvent.RetryClick -> {
                updateState(DisconnectSurveyViewState.LoadingState)
                // Repeats the same load as at creation, with the same error-state fallback.
                launchCoroutine({ updateState(DisconnectSurveyViewState.ErrorState) }) {
                    val title = interactor.getSelectedProduct()?.let {
                        optionMapper.toUI(it)
                    }?.title.let {
                        PrivilegesStrings.connectProductSurveyTitle(it)
                    }
                    val options = interactor.getSurveyOptions()
                        .map(optionMapper::toUI)
                    updateState(
                        DisconnectSurveyViewState.ContentState(
                            title = title,
                            options = options
                        )
                    )
                }
            }
            is DisconnectSurveyViewEvent.CommentClick -> {
                val state = stateData as DisconnectSurveyViewState.ContentState
                router.openPrivilegeInfo(viewEvent.option.id, state.title)
            }
        }

    }

    override fun onCleared() {
        // The selection is cleared before the base class cleanup runs.
        interactor.clearSelection()
        super.onCleared()
    }

}
