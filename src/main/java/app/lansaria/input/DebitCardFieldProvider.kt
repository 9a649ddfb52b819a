/*
 * Supplies the two debit card form steps, last four digits and then the card id, as editor states.
 * The field contents are built once at construction, with labels and validation messages resolved
 * through the resource manager. createStateAt picks the entry at a step index and passes it, with
 * that index and the animation direction, to an inherited builder chosen by its field model.
 */
package app.lansaria.input

import lansaria.resources.LansaRiaResources
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.FormFieldContentModel
import ru.telvoro.lansaria.presentation.model.FormFieldModel
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel
import ru.telvoro.lansaria.presentation.model.StepAnimationDirection

internal class DebitCardFieldProvider(
  private val resourceManager: ResourceManager,
) : PaperlessCardInputFieldState(resourceManager) {
  /**
   * Public and mutable. Its order sets the step indexes: 0 is the last four digits, 1 is the card
   * id.
   */
  val fields = mutableListOf(
    FormFieldContentModel(
      id = "DebitCardLastFourDigitsId",
      field = FormFieldModel.DebitCardLastFourDigits,
      label = resourceManager.getString(LansaRiaResources.paperless_form_card_screen_debit_input_last_digits_hint),
      value = FormFieldValueModel.None,
      validationMessage = resourceManager.getString(LansaRiaResources.paparless_from_card_screen_input_last_digits_invalid_length_error),
    ),
    FormFieldContentModel(
      id = "DebitCardId",
      field = FormFieldModel.DebitCardId,
      label = resourceManager.getString(LansaRiaResources.paperless_form_card_screen_debit_input_eight_digits_hint),
      value = FormFieldValueModel.None,
      validationMessage = resourceManager.getString(LansaRiaResources.paparless_from_card_screen_input_eight_digits_invalid_length_error),
    ),
  )

  override fun createStateAt(
    index: Int,
    animationDirection: StepAnimationDirection?,
  ): FormEditorStateModel {
    // An index outside the list throws IndexOutOfBoundsException before any dispatch.
    val field = fields[index]
    // Only the two debit card field models are matched. Any other model, such as a credit card one
    // placed in fields, throws.
    return when (field.field) {
      FormFieldModel.DebitCardLastFourDigits -> createLastDigitsField(field, index, animationDirection)
      FormFieldModel.DebitCardId -> createEightDigitField(field, index, animationDirection)
      else -> throw IllegalArgumentException("Provider does not handle this field type")
    }
  }

  /**
   * Hands out the list itself, so edits made through it change what createStateAt reads.
   */
  override fun getFieldContents(): List<FormFieldContentModel> = fields
}
