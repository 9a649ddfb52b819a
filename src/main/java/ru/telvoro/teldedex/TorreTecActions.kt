/*
 * Builds form views and reads entered values back out of them. The create methods make a text
 * field, a passport view, a name view or a loan field, each tied to a UiValidationFormImpl. The
 * read methods take a View and return a String, an AddressModel, a NameModel or a
 * PassportDataModel. clearForms takes no arguments and returns nothing.
 */
package ru.telvoro.teldedex

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.n1_2
import app.dispatch8.IndexedDispatchFunction
import app.miverix.listeners.EventCallback
import ru.telvoro.teldedex.presentation.model.AddressModel
import ru.telvoro.teldedex.presentation.model.NameModel
import ru.telvoro.teldedex.presentation.model.PassportDataModel
import ru.telvoro.ui.view.materialedittext.validator.UiValidationFormImpl

interface TorreTecActions {
    fun readText(item: View): String
    fun readAddress(item: View): AddressModel
    fun readName(item: View): NameModel
    fun readPassportData(item: View): PassportDataModel
    /**
     * Text fields are built from a label and a hint only, while passport and name views also take
     * an initial model.
     */
    fun createTextField(context: Context, label: String, hint: String, validationForm: UiValidationFormImpl): View
    fun createPassportView(context: Context, data: PassportDataModel, validationForm: UiValidationFormImpl): View
    fun createNameView(context: Context, data: NameModel, validationForm: UiValidationFormImpl): View
    /**
     * Unlike the other creators, this one also needs a dispatcher, a LifecycleOwner, n1_2 state
     * hosts and an EventCallback, so callers must have all of them before building it.
     */
    fun createLoanField(
        context: Context,
        dispatcher: IndexedDispatchFunction,
        lifecycleOwner: LifecycleOwner,
        stateHosts: n1_2,
        label: String,
        hint: String,
        validator: UiValidationFormImpl,
        callback: EventCallback
    ): View
    fun clearForms()
}
