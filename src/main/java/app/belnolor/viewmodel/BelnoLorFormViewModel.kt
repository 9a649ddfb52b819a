/*
 * Keeps the template form's name and amount fields in view state and hands their current values to
 * BelnoLorInteractor after every change. The init block seeds state from the init params and
 * submits once, so form data exists even before the user edits anything. Each view event updates
 * one field through FormStateUpdater and then calls submitForm. submitForm reads stateData, so it
 * has to run after the matching updateState.
 */
package app.belnolor.viewmodel

import app.belnolor.mapping.TemplateNameErrorMapper
import belnolor.impl.RouteStateHolder
import ru.telvoro.belnolor.domain.interactor.BelnoLorInteractor
import ru.telvoro.belnolor.domain.interactor.InitParamsInteractor
import ru.telvoro.belnolor.domain.interactor.ValidateInteractor
import ru.telvoro.belnolor.presentation.model.template.BelnoLorFormEvent
import ru.telvoro.belnolor.presentation.model.template.BelnoLorFormState
import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.uiext.normalizeNumber

internal class BelnoLorFormViewModel(
  initParamsInteractor: InitParamsInteractor,
  private val belnoLorInteractor: BelnoLorInteractor,
  internal val validateInteractor: ValidateInteractor,
  private val templateNameValidateResultMapper: TemplateNameErrorMapper
) : BaseViewModel() {
  init {
    val initParams = initParamsInteractor.getInitParams()
    updateState(BelnoLorFormState.Initial(initialName = initParams.initialName, initialAmount =
        initParams.initialAmount))
    // Submits the initial name and amount at once, before any edit arrives.
    submitForm()
    launchCoroutine {}
  }

  fun onViewEvent(viewEvent: BelnoLorFormEvent) {
    when (viewEvent) {
      is BelnoLorFormEvent.TemplateNameChange -> {
        // Validates the raw text as typed, and the mapped error is stored next to it, so the field
        // shows both the text and its error.
        val validationResult = validateInteractor.validateName(viewEvent.value)
        val nameFieldModel = stateData.nameFieldModel.copy(value = viewEvent.value, error =
            templateNameValidateResultMapper.toErrorMessage(validationResult, true))
        updateState(FormStateUpdater(fieldModel = nameFieldModel, mode = 0))
        submitForm()
      }
      is BelnoLorFormEvent.AmountChange -> {
        val amountEntity = viewEvent.value.normalizeNumber(true).toDoubleOrNull()
        // Only the value changes here; any existing error on the amount field stays.
        val amountFieldModel = stateData.amountFieldModel.copy(value = amountEntity)
        updateState(FormStateUpdater(fieldModel = amountFieldModel, mode = 1))
        submitForm()
      }
    }
  }

  fun submitForm() {
    val formData = BelnoLorFormData(templateName = stateData.nameFieldModel.value, amount
        = stateData.amountFieldModel.value)
    belnoLorInteractor.setFormData(formData)
  }

  // Drops the shared state kept for the automatic template screens.
  public override fun onCleared() {
    super.onCleared()
    RouteStateHolder.state = null
  }

  /**
   * Any event that is not a BelnoLorFormEvent fails this cast with a ClassCastException.
   */
  override fun perform(event: CoreViewEvent) {
    onViewEvent(event as BelnoLorFormEvent)
  }
}
