package sybeza.bottomsheet

import androidx.lifecycle.map
import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.repo.MortgageDirectoryRepository
import ru.telvoro.sybeza.presentation.model.bottomsheet.activityarea.ActivityAreaCodeEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.activityarea.ActivityAreaCodeState
import ru.telvoro.sybeza.presentation.model.bottomsheet.activityarea.BackToPreviousScreenWithResultCommand

/**
 * ViewModel для выбора кода сферы деятельности.
 */
class ActivityAreaCodeViewModel(
  val code: String?,
  val repository: MortgageDirectoryRepository,
  dispatcherProvider: CoroutinesDispatcherProvider,
) : BottomSheetViewModel(
  initialState = null,
  dispatcherProvider = dispatcherProvider
) {
  /**
   * Loading starts at construction, so the list is requested once per ViewModel instance.
   */
  init {
    getAllActivityAreaCode()
  }

  private fun getAllActivityAreaCode() {
    launchCoroutine {
      // Only success changes the state here; on failure the state is left as it was.
      requestMortgage { getActivityAreaCode() }
        .onSuccess {
          updateState {
            copy(
              activityAreasCode = it.activityAreasCode,
              isLoading = false
            )
          }
        }
    }
  }

  val stateLiveData = h1_2.b(state().map { state -> state as ActivityAreaCodeState }

  override fun getScreenState() = stateLiveData

  override fun perform(viewEvent: CoreViewEvent) {
    selectActivityAreaCode(viewEvent = viewEvent as ActivityAreaCodeEvent)
  }

  /**
   * A selection is ignored when the records are not loaded yet or no record has the chosen code:
   * the state stays the same and no command is sent.
   */
  internal fun selectActivityAreaCode(viewEvent: ActivityAreaCodeEvent) {
    val selectedActivityAreaCode = viewEvent.selectedActivityAreaCode
    val activityAreasCodeRecords =
      getStateData<ActivityAreaCodeState>().activityAreasCode?.records
    val selectedActivityAreaCodeRecord =
      activityAreasCodeRecords?.firstOrNull { it.code == selectedActivityAreaCode }
    selectedActivityAreaCodeRecord?.let {
      // The state records the selection before the result command goes back to the previous
      // screen.
      updateState { copy(selectedActivityAreaCodeRecord = it) }
      commands.o(BackToPreviousScreenWithResultCommand(it.code, it.nameRu))
    }
  }
}
