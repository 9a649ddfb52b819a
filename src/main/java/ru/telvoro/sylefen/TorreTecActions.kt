/*
 * Builds and reads form fields for four kinds of data: passport, free text, name and address. Each
 * kind has a create method that returns an Android View wired to the given UiValidationFormImpl,
 * and a read method that takes a View and returns that kind's value. The values are
 * PassportDataModel, String, NameModel and AddressModel. clearErrors takes no view argument.
 */
package ru.telvoro.sylefen

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

import app.ui.compose.LambdaDispatcher

import ru.telvoro.sylefen.presentation.model.AddressModel
import ru.telvoro.sylefen.presentation.model.NameModel
import ru.telvoro.sylefen.presentation.model.PassportDataModel
import ru.telvoro.ui.view.materialedittext.validator.UiValidationFormImpl

interface TorreTecActions {
    fun createPassportView(context: Context, model: PassportDataModel, validation: UiValidationFormImpl): View
    fun readPassportData(view: View): PassportDataModel

    fun createTextView(context: Context, title: String, validation: UiValidationFormImpl): View
    fun readText(view: View): String

    fun createNameView(context: Context, model: NameModel, validation: UiValidationFormImpl): View
    fun readName(view: View): NameModel

    /**
     * Unlike the other create methods, this one also needs a LambdaDispatcher, a LifecycleOwner
     * and a ViewModelStoreOwner. The caller must therefore supply all three, for example from an
     * activity or fragment.
     */
    fun createAddressView(
        context: Context,
        dispatcher: LambdaDispatcher,
        lifecycleOwner: LifecycleOwner,
        viewModelStoreOwner: ViewModelStoreOwner,
        title: String,
        validation: UiValidationFormImpl
    ): View
    fun readAddress(view: View): AddressModel

    fun clearErrors()
}
