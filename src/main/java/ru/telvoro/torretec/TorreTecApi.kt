/*
 * Declares the module's outward contract for form views. Factories build passport, name, phone,
 * address and suggestion views from a Context and parameters. Readers take such a view back as a
 * plain View and pull out its model, address or text. The passport, name and phone factories take
 * a UiValidationForm, and the suggestion factories take lifecycle and view-model store objects.
 */
package ru.telvoro.torretec

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import app.suggestions2.AddressSuggestionsViewParams
import app.suggestions2.ProcessFormParams
import ru.telvoro.torretec.presentation.model.NameModel
import ru.telvoro.torretec.presentation.model.PassportModel
import ru.telvoro.torretec.presentation.model.SelectedAddressModel
import ru.telvoro.torretec.presentation.ui.customView.TorreTecAddressSuggestionView
import ru.telvoro.torretec.presentation.ui.customView.TorreTecAddressSuggestionsView
import ru.telvoro.torretec.presentation.ui.customView.TorreTecNameView
import ru.telvoro.torretec.presentation.ui.customView.TorreTecPassportView
import ru.telvoro.torretec.presentation.ui.customView.TorreTecPhoneView
import ru.telvoro.torretec.presentation.ui.customView.TorreTecSuggestionsView
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.ui.view.materialedittext.validator.UiValidationForm

interface TorreTecApi {
    /**
     * Readers accept any View, not the concrete view types that the factories return.
     */
    fun getPassportModel(passportView: View): PassportModel
    fun getAddress(addressView: View): Dadata.Address
    fun getSelectedAddress(addressView: View): SelectedAddressModel
    fun getFieldText(view: View): String
    fun reset()
    fun getNameModel2(nameView: View): NameModel
    /**
     * model may be null, and isRequired and isHyphenVisible both default to false, so callers can
     * pass only context, model and form.
     */
    fun createPassportView(
        context: Context,
        model: PassportModel?,
        form: UiValidationForm,
        isRequired: Boolean = false,
        isHyphenVisible: Boolean = false
    ): TorreTecPassportView
    fun createAddressSuggestionsView(
        context: Context,
        params: AddressSuggestionsViewParams
    ): TorreTecAddressSuggestionsView

    /**
     * Takes the ViewModelStore itself together with a LifecycleOwner, not a store owner.
     */
    fun createSuggestionsView(
        context: Context,
        params: ProcessFormParams,
        lifecycleOwner: LifecycleOwner,
        viewModelStoreOwner: ViewModelStore
    ): TorreTecSuggestionsView
    /**
     * snapshot is a callback that receives a nullable String, and initAddress may be null.
     */
    fun createAddressSuggestionView(
        context: Context,
        params: ProcessFormParams,
        snapshot: (String?) -> Unit,
        initAddress: String?,
        lifecycleOwner: LifecycleOwner,
        viewModelStore: ViewModelStore
    ): TorreTecAddressSuggestionView
    fun createNameView(
        context: Context,
        model: NameModel?,
        form: UiValidationForm
    ): TorreTecNameView
    /**
     * The mask and error message are passed as String ids, not resource Ints.
     */
    fun createPhoneView(
        context: Context,
        maskStringId: String,
        errorMessageId: String,
        form: UiValidationForm
    ): TorreTecPhoneView
}
