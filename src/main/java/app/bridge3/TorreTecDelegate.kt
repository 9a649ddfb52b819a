/*
 * Adapts the torretec form API to the sylefen TorreTecActions contract. Read methods pull
 * passport, address, name or plain text from a given View. Create methods build those Views from
 * sylefen models plus a validation form supplied by the caller. Every call obtains the API afresh
 * from TorreTecComponentHolder.getTorreTecApi(), and no state is kept between calls.
 */
package app.bridge3

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import app.suggestions2.ProcessFormParams
import app.ui.compose.LambdaDispatcher
import ru.telvoro.torretec.presentation.model.PassportModel
import ru.telvoro.sylefen.TorreTecActions
import ru.telvoro.sylefen.presentation.model.AddressModel
import ru.telvoro.sylefen.presentation.model.NameModel
import ru.telvoro.sylefen.presentation.model.PassportDataModel
import ru.telvoro.ui.view.materialedittext.validator.UiValidationFormImpl
import app.calculator3.TorreTecComponentHolder

/**
 * Maps sylefen presentation models to torretec models and back, field by field. Each read
 * method returns null when the torretec API returns no model for the view.
 */
class TorreTecDelegate : TorreTecActions {

    /**
     * The four passport fields (number, issue place, issue date, issue code) are copied one-to-one
     * with the same names.
     */
    override fun readPassportData(view: View): PassportDataModel? {
        val passportModel =
            TorreTecComponentHolder.getTorreTecApi().getPassportModel(view = view)
        return passportModel?.let {
            PassportDataModel(
                passportNumber = it.passportNumber,
                passportIssuePlace = it.passportIssuePlace,
                passportIssueDate = it.passportIssueDate,
                passportIssueCode = it.passportIssueCode
            )
        }
    }

    /**
     * Unlike the other readers this returns a non-null String, passed through exactly as
     * getFieldText gives it.
     */
    override fun readText(view: View): String =
        TorreTecComponentHolder.getTorreTecApi().getFieldText(view = view)

    /**
     * registrationAddress becomes the address text, and regDadataAddress is carried over as the
     * json field.
     */
    override fun readAddress(view: View): AddressModel? {
        val p = TorreTecComponentHolder.getTorreTecApi().getSelectedAddress(view = view)
        return p?.let {
            AddressModel(
                address = it.registrationAddress,
                json = it.regDadataAddress
            )
        }
    }

    /**
     * firstName is renamed to name, while middleName and lastName keep their names.
     */
    override fun readName(view: View): NameModel? {
        val p = TorreTecComponentHolder.getTorreTecApi().getNameModel2(view = view)
        return p?.let {
            NameModel(
                name = it.firstName,
                middleName = it.middleName,
                lastName = it.lastName
            )
        }
    }

    /**
     * Validation errors are cleared only through the API's reset; no per-field clearing happens in
     * this class.
     */
    override fun clearErrors() {
        TorreTecComponentHolder.getTorreTecApi().reset()
    }

    override fun createPassportView(
        context: Context,
        currentDataModel: PassportDataModel,
        validationForm: UiValidationFormImpl
    ): View {
        // The sylefen model is rebuilt as torretec's PassportModel with the same four fields
        // before the view is requested.
        val p = PassportModel(
            passportNumber = currentDataModel.passportNumber,
            passportIssuePlace = currentDataModel.passportIssuePlace,
            passportIssueDate = currentDataModel.passportIssueDate,
            passportIssueCode = currentDataModel.passportIssueCode
        )
        return TorreTecComponentHolder.getTorreTecApi().createPassportView(
            context = context,
            currentDataModel = p,
            uiValidationForm = validationForm,
        )
    }

    /**
     * Only validationForm is wrapped in ProcessFormParams. The scroll callback, lifecycle owner,
     * view-model store and initialAddress are passed to createAddressSuggestionView unchanged.
     */
    override fun createFieldView(
        context: Context,
        onNeedScrollCallback: LambdaDispatcher,
        lifeCycleOwner: LifecycleOwner,
        viewModelStore: ViewModelStore,
        initialAddress: String,
        validationForm: UiValidationFormImpl
    ): View =
        TorreTecComponentHolder.getTorreTecApi().createAddressSuggestionView(
            context = context,
            processFormParams = ProcessFormParams(
                validationForm = validationForm
            ),
            onNeedScrollCallback = onNeedScrollCallback,
            initialAddress = initialAddress,
            lifeCycleOwner = lifeCycleOwner,
            viewModelStore = viewModelStore
        )

    /**
     * The torretec NameModel is built from positional arguments in the order name, middleName,
     * lastName. Reordering that constructor's parameters would therefore silently swap name parts
     * here.
     */
    override fun createNameView(
        context: Context,
        nameModel: NameModel,
        validationForm: UiValidationFormImpl
    ): View =
        TorreTecComponentHolder.getTorreTecApi().createNameView(
            context = context,
            nameModel = ru.telvoro.torretec.presentation.model.NameModel(
                nameModel.name,
                nameModel.middleName,
                nameModel.lastName
            ),
            validationForm = validationForm
        )

    /**
     * The text goes to createPhoneView as the phone value, null included. processFormParams is
     * explicitly null here, whereas createFieldView always passes one.
     */
    override fun createTextView(
        context: Context,
        text: String?,
        validationForm: UiValidationFormImpl
    ): View =
        TorreTecComponentHolder.getTorreTecApi().createPhoneView(
            context = context,
            phone = text,
            processFormParams = null,
            validationForm = validationForm
        )
}
