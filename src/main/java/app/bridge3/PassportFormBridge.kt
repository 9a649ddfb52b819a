/*
 * Builds and reads passport and address form views through the torreTec API. createMainPageView
 * joins series and number into one passport number, and readMainPageModel splits it back at index
 * 4 and puts a dash into the department code. The two methods therefore depend on the same
 * four-character series layout. The passport view takes its validation form from
 * torreTecDependencies, while both address views take theirs from EltaVoHolder. The read methods
 * fall back to empty models when the API returns nothing for a view.
 */
package app.bridge3

import android.content.Context
import android.view.View
import ru.telvoro.torretec.presentation.model.PassportModel
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.eltavo.TorreTecActions
import ru.telvoro.eltavo.AddressFormViewParams
import ru.telvoro.eltavo.presentation.model.MainPageModel
import app.suggestions2.AddressSuggestionsViewParams
import app.componentholder.EltaVoHolder

class PassportFormBridge : TorreTecActions {

    override fun createMainPageView(
        context: Context,
        mainPageModel: MainPageModel
    ): View {
        val form = ServiceLocator2.torreTecDependencies.getComponent().getFormHolder().getValidationForm()
        // Series "1234" and number "567890" give passportNumber "1234567890"; the other fields are
        // copied across unchanged.
        val viewModel = PassportModel(
            passportNumber = "${mainPageModel.series}${mainPageModel.number}",
            passportIssuePlace = mainPageModel.issuedBy,
            passportIssueDate = mainPageModel.issueDate,
            passportIssueCode = mainPageModel.departmentCode
        )

        return ServiceLocator2.torreTec.getTorreTecApi()
            .createPassportView(
                context = context,
                model = viewModel,
                form = form
            )
    }

    override fun createAddressView(
        context: Context,
        dadataAddress: Dadata.Address,
        addressFormViewParams: AddressFormViewParams
    ): View {
        // Address views take their validation form from EltaVoHolder rather than from
        // torreTecDependencies.
        val form = EltaVoHolder.instance.component.getFormHolder().getValidationForm()
        // Shadows the parameter. It keeps the lifecycle owner, view model store, suggestions
        // callback and last-view flag, adds dadataAddress as the confirmed address, and builds the
        // address request from the form.
        val addressFormViewParams = AddressSuggestionsViewParams(
            confirmedAddress = dadataAddress,
            lifeCycleOwner = addressFormViewParams.lifeCycleOwner,
            viewModelStore = addressFormViewParams.viewModelStore,
            onSuggestionsShow = addressFormViewParams.onSuggestionsShow,
            addressRequest = addressFormViewParams.buildAddressRequest(form),
            isLastView = addressFormViewParams.isLastView
        )
        return ServiceLocator2.torreTec.getTorreTecApi()
            .createAddressSuggestionsView(
                context = context,
                addressFormViewParams = addressFormViewParams
            )
    }

    override fun createAddressLevelView(
        context: Context,
        addressFormViewParams: AddressFormViewParams
    ): View {
        val form = EltaVoHolder.instance.component.getFormHolder().getValidationForm()
        return ServiceLocator2.torreTec.getTorreTecApi()
            .createSuggestionsView(
                context = context,
                addressRequest = addressFormViewParams.buildAddressRequest(form),
                lifeCycleOwner = addressFormViewParams.lifeCycleOwner,
                viewModelStore = addressFormViewParams.viewModelStore
            )
    }

    override fun readMainPageModel(view: View): MainPageModel {
        val torreTec = ServiceLocator2.torreTec.getTorreTecApi()
        // Assumes passportNumber has at least four characters and the issue code at least three.
        // For example, "1234567890" gives series "1234" and number "567890", and issue code
        // "123456" gives "123-456". Each field then goes through orDashIfBlank. If there is no
        // passport model for view, the method falls through to the default MainPageModel().
        torreTec.getPassportModel(view)?.let { passportModel ->
            return MainPageModel(
                series = passportModel.passportNumber?.substring(0, 4).orDashIfBlank(),
                number = passportModel.passportNumber?.let { passportNumber ->
                    passportNumber.substring(
                        startIndex = 4,
                        endIndex = passportNumber.length
                    )
                }.orDashIfBlank(),
                issueDate = passportModel.passportIssueDate.orDashIfBlank(),
                // Department code is shown as "XXX-YYY"
                departmentCode = passportModel.passportIssueCode?.let { issueCode ->
                    "${issueCode.subSequence(0, 3)}-${issueCode.subSequence(3, issueCode.length)}"
                }.orDashIfBlank(),
                issuedBy = passportModel.passportIssuePlace.orDashIfBlank()
            )
        }

        return MainPageModel()
    }

    /**
     * A null address from the API becomes Dadata.Address.Empty(), so callers never receive null.
     */
    override fun readAddress(view: View): Dadata.Address =
        ServiceLocator2.torreTec.getTorreTecApi().getAddress(view) ?: Dadata.Address.Empty()

    override fun reset() {
        ServiceLocator2.torreTec.getTorreTecApi()
            .reset()
    }

}
