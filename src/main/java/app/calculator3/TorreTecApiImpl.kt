/*
 * Implements TorreTecApi by building the module's custom form views and reading values back out of
 * them. Each factory method constructs a view and copies the caller's models, validation form and
 * params into it. The suggestion views are also bound to the caller's lifecycle owner and
 * view-model store through CoreViewContainer. Each getter takes a plain View and returns data only
 * when the view has the matching type, and null otherwise. reset clears the per-event suggestion
 * components cached in TorreTecComponentHolder and the tracker obtained from the injected
 * dependencies provider.
 */
package app.calculator3

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.n1_2
import app.forms.components.DependenciesProvider
import app.suggestions2.AddressSuggestionsViewParams
import app.suggestions2.ProcessFormParams
import ru.telvoro.torretec.TorreTecApi
import ru.telvoro.torretec.presentation.model.NameModel
import ru.telvoro.torretec.presentation.model.PassportModel
import ru.telvoro.torretec.presentation.model.SelectedAddressModel
import ru.telvoro.torretec.presentation.ui.customView.TorreTecAddressSuggestionView
import ru.telvoro.torretec.presentation.ui.customView.TorreTecAddressSuggestionsView
import ru.telvoro.torretec.presentation.ui.customView.TorreTecNameView
import ru.telvoro.torretec.presentation.ui.customView.TorreTecPassportView
import ru.telvoro.torretec.presentation.ui.customView.TorreTecPhoneView
import ru.telvoro.torretec.presentation.ui.customView.TorreTecSuggestionsView
import ru.telvoro.torretec.presentation.ui.customView.CoreViewContainer
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.ui.view.materialedittext.validator.UiValidationForm

class TorreTecApiImpl(
    private val dadataActions: DependenciesProvider
) : TorreTecApi {

    /**
     * Emptying componentsByEvent makes the next getSuggestionsComponent call for any event build a
     * new component instead of reusing the old one.
     */
    override fun reset() {
        TorreTecComponentHolder.componentsByEvent.clear()
        dadataActions
            .dependencies
            .newTracker()
            .clear()
    }

    override fun getPassportModel(view: View): PassportModel? {
        return (view as? TorreTecPassportView)?.passportDataModel
    }

    /**
     * Two view types can carry an address. The address suggestions view exposes its model
     * directly, while the general suggestions view holds a suggestion that is returned only when
     * it is a Dadata.Address. Any other view yields null.
     */
    override fun getAddress(view: View): Dadata.Address? {
        if (view is TorreTecAddressSuggestionsView) {
            return view.addressModel
        }
        if (view is TorreTecSuggestionsView) {
            // suggestModel may hold a suggestion of another kind, and the safe cast turns that
            // into null instead of throwing.
            return view.suggestModel.let {
                it as? Dadata.Address
            }
        }
        return null
    }

    override fun createSuggestionsView(
        context: Context,
        params: ProcessFormParams,
        lifeCycleOwner: LifecycleOwner,
        viewModelStore: n1_2
    ): TorreTecSuggestionsView {
        // Binding happens right after construction, so the view is already attached to the given
        // lifecycle owner and store when the caller receives it.
        return TorreTecSuggestionsView(context, params = params).also {
            CoreViewContainer.bindLayout(it, lifeCycleOwner, viewModelStore)
        }
    }

    override fun createAddressSuggestionsView(
        context: Context,
        params: AddressSuggestionsViewParams
    ): TorreTecAddressSuggestionsView {
        return TorreTecAddressSuggestionsView(context, params = params)
    }

    override fun createAddressSuggestionView(
        context: Context,
        params: ProcessFormParams,
        onNeedScrollCallback: (Any?) -> Unit,
        address: String?,
        lifeCycleOwner: LifecycleOwner,
        viewModelStore: n1_2
    ): TorreTecAddressSuggestionView {
        // Params fields are copied only when they are non-null, so the view keeps its own defaults
        // for a missing hint, length or action. minLength and maxLength go through toInt; for
        // example, a minLength of 3 sets suggestPosStart to 3 and a maxLength of 10 sets
        // numOfSuggestion to 10.
        return TorreTecAddressSuggestionView(context).apply {
            this.onNeedScrollCallback = onNeedScrollCallback
            params.hint?.let { emptyErrorText = it }
            this.validationForm = params.validationForm
            params.minLength?.let { suggestPosStart = it.toInt() }
            params.maxLength?.let { numOfSuggestion = it.toInt() }
            params.action?.let { errorCallback = it }
            CoreViewContainer.bindLayout(this, lifeCycleOwner, viewModelStore)
            // This runs after binding and after every setting above, so the initial address, which
            // may be null, is handled with the final configuration.
            onAddressEdited(address)
        }
    }

    /**
     * Only phone views produce text here. Their phone value goes through PhoneNumber.parseOrNull,
     * and every other view type gives null.
     */
    override fun getFieldText(view: View): String? {
        return if (view is TorreTecPhoneView) {
            PhoneNumber.parseOrNull(view.phone)
        } else {
            null
        }
    }

    override fun createPassportView(
        context: Context,
        passportModel: PassportModel,
        validationForm: UiValidationForm,
        isNeedToDelete: Boolean,
        isNeedExpire: Boolean
    ): TorreTecPassportView {
        // The delete and expire flags can only be set through the constructor, while the model and
        // validation form are assigned afterwards.
        return TorreTecPassportView(
            context = context,
            isDeleted = isNeedToDelete,
            isExpire = isNeedExpire
        ).apply {
            this.passportDataModel = passportModel
            this.validationForm = validationForm
        }
    }

    override fun getNameModel2(view: View): NameModel? {
        return (view as? TorreTecNameView)?.nameModel
    }

    override fun getSelectedAddress(view: View): SelectedAddressModel? {
        return (view as? TorreTecAddressSuggestionView)?.selectedAddressModel
    }

    override fun createNameView(
        context: Context,
        nameModel: NameModel,
        validationForm: UiValidationForm
    ): TorreTecNameView {
        return TorreTecNameView(context).apply {
            this.nameModel = nameModel
            this.validationForm = validationForm
        }
    }

    override fun createPhoneView(
        context: Context,
        phone: String?,
        phoneErrorText: String?,
        validationForm: UiValidationForm
    ): TorreTecPhoneView {
        // The phone is assigned last, after the error text and validation form are in place.
        return TorreTecPhoneView(context).apply {
            this.phoneErrorText = phoneErrorText
            this.validationForm = validationForm
            this.phone = phone
        }
    }
}
