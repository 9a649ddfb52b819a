/*
 * Contract for showing a details form built from form elements and their values; by default it is
 * read-only, visible and cancelable.
 */
package ru.telvoro.lantato

interface LantaToApi {
    fun showDetailsForm(
        title: String,
        elements: List<ru.telvoro.a2dcustomformelement.domain.entity.form.FormElementEntity>,
        isRequired: Boolean,
        values: List<ru.telvoro.a2dcustomformelement.domain.entity.form.FormElementValueEntity>,
        isEditable: Boolean = false,
        isVisible: Boolean = true,
        isCancelable: Boolean = true
    )
}
