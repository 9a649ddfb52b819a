package sybeza.bottomsheet

import androidx.lifecycle.map
import app.dispatch9.CoroutinesDispatcherProvider
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.entity.ConfirmationTypeCode
import ru.telvoro.sybeza.presentation.model.bottomsheet.confirmationtype.BackToPreviousScreenWithResultCommand
import ru.telvoro.sybeza.presentation.model.bottomsheet.confirmationtype.ConfirmationTypeCodeEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.confirmationtype.ConfirmationTypeCodeState

/**
 * ViewModel для выбора типа подтверждения дохода.
 *
 * @property [resourceManager] менеджер ресурсов для доступа к локализованным строкам
 */
class ConfirmationTypeCodeViewModel(
  code: ConfirmationTypeCode?,
  internal val resourceManager: ResourceManager,
  dispatcherProvider: CoroutinesDispatcherProvider,
) : BottomSheetViewModel(
  initialState = null,
  dispatcherProvider = dispatcherProvider
) {

  /**
   * The state gets the incoming code at once, so a preselected type shows before any tap. A null
   * code stays null.
   */
  init {
    updateState(ConfirmationTypeCodeState(code = code))
  }

  /**
   * Maps the state to the localized title. The value is null while no type is chosen.
   */
  val stateLiveData = h1_2.b(state().map { state ->
    (state as ConfirmationTypeCodeState).code?.let { getTitle(code = it) }
  }

  override fun getScreenState() = stateLiveData

  override fun perform(viewEvent: CoreViewEvent) {
    // Any event that is not a ConfirmationTypeCodeEvent throws ClassCastException.
    selectConfirmationType(viewEvent = viewEvent as ConfirmationTypeCodeEvent)
  }

  /**
   * Метод для выбора типа подтверждения дохода, нажатие на элемент списка.
   *
   * @param viewEvent событие View - событие нажатия на тип подтверждения.
   */
  internal fun selectConfirmationType(viewEvent: ConfirmationTypeCodeEvent) {
    // The state is updated before the command, and the title is recomputed from the tapped code
    // rather than read from the state.
    updateState { copy(code = viewEvent.confirmationTypeCode) }
    commands.o(
      BackToPreviousScreenWithResultCommand(
        confirmationTypeCode = viewEvent.confirmationTypeCode,
        confirmationTypeTitle = getTitle(code = viewEvent.confirmationTypeCode)
      )
    )
  }

  /**
   * Вспомогательный метод для получения локализованной строки типа подтверждения дохода в
   * зависимости от кода.
   *
   * @param code код типа подтверждения дохода
   * @return локализованная строка типа подтверждения дохода
   */
  internal fun getTitle(code: ConfirmationTypeCode): String {
    // This has no else branch, so a new ConfirmationTypeCode constant will not compile until it
    // gets a title here.
    return when (code) {
      ConfirmationTypeCode.PFR -> resourceManager.getString(id = SybeZaStringIds.sybeza_digital_pfr_title)
      ConfirmationTypeCode.NDFLT -> resourceManager.getString(id = SybeZaStringIds.sybeza_2ndfl_title)
    }
  }
}
