/*
 * Parcelable holder for a form's initial title, requisites, elements and flags.
 */
package ru.telvoro.lantato.presentation.model.united

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.inputform.Requisite
import ru.telvoro.businessmodel.inputform.formelement.FormElement

/**
 * The internal constructor restricts creation to this module; title, both lists and
 * isFormCompleted are required, and the last four flags have defaults.
 */
@Parcelize
data class UnitedFormInitialParamsEntity internal constructor(
    val title: String?,
    val requisites: List<Requisite>,
    val formElements: List<FormElement>,
    val isFormCompleted: Boolean,
    val customTransferButtonText: String? = null,
    val isFormTitleVisible: Boolean = true,
    val enableInternalAnalytics: Boolean = false,
    val isEditable: Boolean = true
) : Parcelable
