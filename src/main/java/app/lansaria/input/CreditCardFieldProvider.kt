/*
 * Supplies the two credit card form steps, last four digits and then the card id, as editor
 * states. The field contents are built once at construction, with labels and validation messages
 * looked up through the resource manager. createStateAt takes the entry at a step index and hands
 * it to one of the inherited builders, chosen by its field model.
 */
package app.lansaria.input

import lansaria.resources.LansaRiaResources
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.FormFieldContentModel
import ru.telvoro.lansaria.presentation.model.FormFieldModel
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel
import ru.telvoro.lansaria.presentation.model.StepAnimationDirection

internal class CreditCardFieldProvider(
  private val resourceManager: ResourceManager,
) : PaperlessCardInputFieldState(resourceManager) {
  /**
   * Public and mutable. List order is step order, so index 0 is the last four digits and index 1
   * is the card id.
   */
  val fields = mutableListOf(
    FormFieldContentModel(
      id = "CreditCardLastFourDigitsId",
      field = FormFieldModel.CreditCardLastFourDigits,
      label = resourceManager.getString(LansaRiaResources.paperless_form_card_screen_debit_input_last_digits_hint),
      value = FormFieldValueModel.None,
      validationMessage = resourceManager.getString(LansaRiaResources.paparless_from_card_screen_input_last_digits_invalid_length_error),
    ),
    FormFieldContentModel(
      id = "CreditCardId",
      field = FormFieldModel.CreditCardId,
      label = resourceManager.getString(LansaRiaResources.paperless_form_card_screen_debit_input_eight_digits_hint),
      value = FormFieldValueModel.None,
      validationMessage = resourceManager.getString(LansaRiaResources.paparless_from_card_screen_input_eight_digits_invalid_length_error),
    ),
  )

  override fun createStateAt(
    index: Int,
    animationDirection: StepAnimationDirection?,
  ): FormEditorStateModel {
    // An index outside 0 until fields.size throws IndexOutOfBoundsException before the when is
    // reached.
    val field = fields[index]
    // Only the two credit card field models are handled, so any other entry added to fields makes
    // this throw.
    return when (field.field) {
      FormFieldModel.CreditCardLastFourDigits -> createLastDigitsField(field, index, animationDirection)
      FormFieldModel.CreditCardId -> createEightDigitField(field, index, animationDirection)
      else -> throw IllegalArgumentException("Provider does not handle this field type")
    }
  }

  /**
   * Returns the same mutable list rather than a copy, so a caller's changes show up in later
   * createStateAt calls.
   */
  override fun getFieldContents(): List<FormFieldContentModel> = fields
}
