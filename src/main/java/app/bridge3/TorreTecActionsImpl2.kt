/*
 * Adapts the TorreTec form API to the TorreTecActions interface. Readers take passport, address,
 * name or text data from a form view and copy it into teldedex models. Factories copy teldedex
 * models into torretec models and ask the API to build phone, address-suggestion, passport and
 * name views. The API comes from TorreTecComponentHolder on every call, and clearForms delegates
 * to its reset.
 */
package app.bridge3

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.miverix.listeners.EventCallback
import app.suggestions2.ProcessFormParams
import ru.telvoro.torretec.presentation.model.PassportModel
import ru.telvoro.teldedex.TorreTecActions
import ru.telvoro.teldedex.presentation.model.AddressModel
import ru.telvoro.teldedex.presentation.model.NameModel
import ru.telvoro.teldedex.presentation.model.PassportDataModel
import ru.telvoro.ui.view.materialedittext.validator.UiValidationFormImpl
import app.dispatch8.IndexedDispatchFunction
import app.calculator3.TorreTecComponentHolder

class TorreTecActionsImpl2 : TorreTecActions {

    /**
     * Returns null when the API yields no passport model for the view. Only the four passport
     * fields are copied, so the error-text fields of PassportDataModel keep their constructor
     * defaults.
     */
    override fun readPassportData(view: View): PassportDataModel? {
        return TorreTecComponentHolder.getTorreTecApi().getPassportModel(view)?.let {
            PassportDataModel(
                passportNumber = it.passportNumber,
                passportIssuePlace = it.passportIssuePlace,
                passportIssueDate = it.passportIssueDate,
                passportIssueCode = it.passportIssueCode,
            )
        }
    }

    override fun readText(view: View): String {
        return TorreTecComponentHolder.getTorreTecApi().getFieldText(view)
    }

    /**
     * Returns null when getSelectedAddress returns null; otherwise both the plain registration
     * address and the regDadataAddress value are copied.
     */
    override fun readAddress(view: View): AddressModel? {
        return TorreTecComponentHolder.getTorreTecApi().getSelectedAddress(view)?.let {
            AddressModel(
                registrationAddress = it.registrationAddress,
                regDadataAddress = it.regDadataAddress,
            )
        }
    }

    /**
     * The field names differ between the two models, so firstName becomes name. Both error texts
     * keep their defaults, and the result is null when the API has no name model.
     */
    override fun readName(view: View): NameModel? {
        return TorreTecComponentHolder.getTorreTecApi().getNameModel2(view)?.let {
            NameModel(
                name = it.firstName,
                middleName = it.middleName,
                lastName = it.lastName,
            )
        }
    }

    override fun clearForms() {
        TorreTecComponentHolder.getTorreTecApi().reset()
    }

    /**
     * Builds the view through createPhoneView, forwarding the initial phone, its validation error
     * text and the shared validation form by name.
     */
    override fun createTextField(
        context: Context,
        initialPhone: String?,
        phoneValidationErrorText: String?,
        validationForm: UiValidationFormImpl
    ): View {
       return  TorreTecComponentHolder.getTorreTecApi().createPhoneView(
           context = context,
           initialPhone = initialPhone,
           phoneValidationErrorText = phoneValidationErrorText,
           validationForm = validationForm
       )
    }

    /**
     * Builds an address-suggestion view. The validation form, the empty-error text and
     * errorCallback are packed into ProcessFormParams, with errorCallback serving as the regDadata
     * address error callback. The scroll callback, initial address, lifecycle owner and view model
     * store are passed by position, so their order must match createAddressSuggestionView.
     */
    override fun createLoanField(
        context: Context,
        onNeedScrollCallback: IndexedDispatchFunction,
        lifeCycleOwner: LifecycleOwner,
        viewModelStore: androidx.lifecycle.n1_2,
        initialAddress: String,
        emptyErrorText: String,
        validationForm: UiValidationFormImpl,
        errorCallback: EventCallback
    ): View {
        return TorreTecComponentHolder.getTorreTecApi()
                .createAddressSuggestionView(
                    context,
                    ProcessFormParams(
                        uiValidationForm = validationForm,
                        emptyErrorText = emptyErrorText,
                        onGetRegDadataAddressErrorCallback = errorCallback
                    ),
                    onNeedScrollCallback,
                    initialAddress,
                    lifeCycleOwner,
                    viewModelStore
                )
    }

    /**
     * All seven fields are copied into the torretec PassportModel, including the three error
     * texts, unlike readPassportData, which copies back only four.
     */
    override fun createPassportView(
        context: Context,
        currentDataModel: PassportDataModel,
        validationForm: UiValidationFormImpl
    ): View {
      return  TorreTecComponentHolder.getTorreTecApi().createPassportView(
          context,
          PassportModel(
              passportNumber = currentDataModel.passportNumber,
              passportIssuePlace = currentDataModel.passportIssuePlace,
              passportIssueDate = currentDataModel.passportIssueDate,
              passportIssueCode = currentDataModel.passportIssueCode,
              emptyErrorText = currentDataModel.emptyErrorText,
              numberValidationErrorText = currentDataModel.numberValidationErrorText,
              codeValidationErrorText = currentDataModel.codeValidationErrorText,
          ),
          validationForm
        )
    }

    /**
     * The fully qualified torretec NameModel shares its simple name with the imported teldedex
     * one. Here name maps back to firstName, and both error texts are carried over.
     */
    override fun createNameView(
        context: Context,
        nameModel: NameModel,
        validationForm: UiValidationFormImpl
    ): View {
        return TorreTecComponentHolder.getTorreTecApi().createNameView(
            context = context,
            nameFormModel = ru.telvoro.torretec.presentation.model.NameModel(
                firstName = nameModel.name,
                middleName = nameModel.middleName,
                lastName = nameModel.lastName,
                emptyErrorText = nameModel.emptyErrorText,
                validationErrorText = nameModel.validationErrorText,
            ),
            validationForm = validationForm
        )
    }

}
