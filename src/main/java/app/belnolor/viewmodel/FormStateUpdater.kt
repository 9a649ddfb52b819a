/*
 * Wraps one field model as a state transform that copies BelnoLorFormState with that field
 * replaced, which BelnoLorFormViewModel passes to updateState.
 */
package app.belnolor.viewmodel

import ru.telvoro.belnolor.presentation.model.template.BelnoLorFormState
import ru.telvoro.belnolor.presentation.model.template.FieldModel

// Mode 0 replaces the name field, mode 1 the amount field.
internal class FormStateUpdater<T : Any?>(
  private val fieldModel: FieldModel<T>,
  private val mode: Int
) : Function1<BelnoLorFormState, BelnoLorFormState> {
  /**
   * The casts are unchecked at runtime, so callers must pair mode 0 with a String field and mode 1
   * with a Double? field. Any other mode also replaces the name field.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(state: BelnoLorFormState): BelnoLorFormState =
      when (mode) {
    0 -> state.copy(nameFieldModel = fieldModel as FieldModel<String>)
    1 -> state.copy(amountFieldModel = fieldModel as FieldModel<Double?>)
    else -> state.copy(nameFieldModel = fieldModel as FieldModel<String>)
  }
}
