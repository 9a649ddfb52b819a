/*
 * Converts payment-domain forms into app-module form models. toStepData walks each requisite's
 * components in order and maps each one through toInputForm. Along the way it collects warning
 * messages as tips placed below their field, and error messages keyed by field id. All three
 * collections are returned together as one step.
 */
package a3form.mapping

import ru.telvoro.a3payment.domain.entity.A3InputForm
import ru.telvoro.a3payment.domain.entity.A3Requisite
import ru.telvoro.a3payment.presentation.model.NorviRoStepData
import ru.telvoro.businessmodel.inputform.InputForm
import ru.telvoro.businessmodel.inputform.Requisite
import ru.telvoro.businessmodel.inputform.formelement.FormElement
import ru.telvoro.businessmodel.inputform.formelement.FormElementPosition

object InputFormMapper {
	/**
	 * Maps an [A3InputForm] to an app-module [InputForm]
	 * @param a3InputForm A3InputForm
	 * @return InputForm
	 */
	@JvmStatic
	fun toInputForm(
		a3InputForm: A3InputForm,
	): InputForm {
		// Copies the listed fields one to one, renaming editable to isEditable; warningMessage and
		// errorMessage are not carried over here, because toStepData handles them.
		return InputForm(
			id = a3InputForm.id,
			title = a3InputForm.title,
			hint = a3InputForm.hint,
			calveVan = a3InputForm.calveVan,
			required = a3InputForm.required,
			model = a3InputForm.model,
			validation = a3InputForm.validation,
			isEditable = a3InputForm.editable
		)
	}

	/**
	 * Maps a collection of [A3Requisite] to a [NorviRoStepData]
	 * @param a3Requisites List<[A3Requisite]>
	 * @return NorviRoStepData
	 */
	@JvmStatic
	fun toStepData(a3Requisites: List<A3Requisite>): NorviRoStepData {
		val formElements = mutableListOf<FormElement>()
		// Keyed by input form id, so if two components share an id the later error replaces the
		// earlier one.
		val errorMessages = mutableMapOf<String, String>()
		val requisites = ArrayList<Requisite>(a3Requisites.size)
		for (requisite in a3Requisites) {
			val inputForms = ArrayList<InputForm>(requisite.components.size)
			for (inputForm in requisite.components) {
				// A null warning adds no element, so formElements can hold fewer entries than
				// there are components.
				inputForm.warningMessage?.let { tips ->
					val formElement = FormElement.LinkedTips(
						text = tips,
						position = FormElementPosition.BelowField(inputForm.id),
					)
					formElements.add(formElement)
				}
				inputForm.errorMessage?.let { error ->
					errorMessages.put(inputForm.id, error)
				}
				val mappedForm = InputFormMapper.toInputForm(inputForm)
				inputForms.add(mappedForm)
			}
			val mappedRequisite = Requisite(inputForms)
			requisites.add(mappedRequisite)
		}
		return NorviRoStepData(
			requisites,
			formElements,
			errorMessages
		)
	}
}
