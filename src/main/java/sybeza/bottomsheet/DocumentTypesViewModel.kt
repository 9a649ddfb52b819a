package sybeza.bottomsheet

import androidx.lifecycle.map
import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.entity.AttachmentTypeEntity
import ru.telvoro.sybeza.presentation.model.bottomsheet.documenttypes.DocumentTypeCoBorrowerDetailsModel
import ru.telvoro.sybeza.presentation.model.bottomsheet.documenttypes.DocumentTypesEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.documenttypes.DocumentTypesState

/**
 * ViewModel для списка типов документов.
 */
class DocumentTypesViewModel(
  private val requiredDocumentTypes: List<AttachmentTypeEntity>,
  internal val coBorrowerDetailsModel: DocumentTypeCoBorrowerDetailsModel?,
  dispatcherProvider: CoroutinesDispatcherProvider,
) : BottomSheetViewModel(
  initialState = DocumentTypesState(attachmentTypes = requiredDocumentTypes),
  dispatcherProvider = dispatcherProvider
) {

  /**
   * The state is the list passed at construction; nothing in this class changes it.
   */
  val stateLiveData = h1_2.b(state().map { state -> state as DocumentTypesState }

  override fun getScreenState() = stateLiveData

  /**
   * The cast is the only check, so an event of another type throws ClassCastException. A
   * DocumentTypesEvent has no effect.
   */
  override fun perform(viewEvent: CoreViewEvent) {
    // Событие не обрабатывается
    viewEvent as DocumentTypesEvent
  }
}
