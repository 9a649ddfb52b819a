/*
 * Immutable holder of one step's requisites, its form elements and component error messages keyed
 * by string.
 */
package ru.telvoro.a3payment.presentation.model

import ru.telvoro.businessmodel.inputform.Requisite
import ru.telvoro.businessmodel.inputform.formelement.FormElement

data class NorviRoStepData(
    val requisites: List<Requisite>,
    val formElements: List<FormElement>,
    val componentsErrors: Map<String, String>
)
