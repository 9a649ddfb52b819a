/*
 * Presents an editable personal-data form. Name, passport, phone and registration-address fields
 * are built by TorreTecActions, placed in one container and wired to a single
 * UiValidationFormImpl. Every renderState rebuilds the container from the ClientDataState.
 * Validation results flow back through updateSaveButton, which keeps registrationValid, the save
 * button and the invalid-data notification in step. Save sends ContinueEvent for the personal-data
 * step and close sends CloseEvent. The typed address survives recreation: onSaveInstanceState
 * reads it from the address view's tag, and onViewCreated restores it into savedAddress for the
 * next render.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import bindingcallbacks.ViewBindingCallbacks
import databinding.PafPersonalDataEditFmtBinding
import app.paf.res.LayoutIds
import formresources.StringIds
import util.LazyFactory.lazyValue
import loanform.LoanFormViewModel
import org.koin.java.KoinJavaComponent
import ru.telvoro.core.view.Cancellable
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.TorreTecActions
import ru.telvoro.teldedex.presentation.model.AddressModel
import ru.telvoro.teldedex.presentation.model.ClientDataState
import ru.telvoro.teldedex.presentation.model.LoanFormEvent
import ru.telvoro.teldedex.presentation.model.NameModel
import ru.telvoro.teldedex.presentation.model.PassportDataModel
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.ui.view.materialedittext.validator.UiValidationFormImpl
import ru.telvoro.uiext.disable
import ru.telvoro.uiext.fadeIn
import ru.telvoro.uiext.fadeOut
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import windowinsets.InsetsCompat

internal class PersonalDataEditingFragment :
    CoreMvvmFragment<ClientDataState, LoanFormEvent, LoanFormViewModel>(LayoutIds.paf_personal_data_edit_fmt),
    Cancellable {
    /**
     * Resolved from Koin on first access, which is the first render or onDestroy.
     */
    internal val torreTecActions: TorreTecActions by lazyValue {
        KoinJavaComponent.get(TorreTecActions::class.java)
    }

    /**
     * Scoped to the activity, so this fragment shares one LoanFormViewModel instance with other
     * fragments of the same activity, such as PersonalDataFragment.
     */
    override val viewModel: LoanFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[LoanFormViewModel::class.java]
    }

    private val viewBinding: PafPersonalDataEditFmtBinding by e_2.K(
        this,
        PafPersonalDataEditFmtBinding::bind,
        ViewBindingCallbacks.EMPTY,
    )
    /**
     * Each holder lambda returns the view made for its field in the latest render; all of them are
     * cleared in onCancel and onDestroyView.
     */
    private var nameFieldHolder: (() -> View)? = null
    /**
     * Address restored from saved state; when set, it is used instead of the model's
     * initialAddress when the address field is built.
     */
    private var savedAddress: String? = null
    private var passportFieldHolder: (() -> View)? = null
    private var addressSupplier: (() -> AddressModel?)? = null
    private var phoneFieldHolder: (() -> View)? = null
    /**
     * The combined validity the save button last reflected; updateSaveButton compares each
     * incoming result against it to decide whether to re-run validation.
     */
    private var registrationValid = true
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Validation callbacks are posted to the main looper rather than handled inline, so button and
     * notification updates run on the UI thread after the current validation call returns.
     */
    private val validator = UiValidationFormImpl { isValid: Boolean ->
        handler.post {
            updateSaveButton(isValid)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only present after recreation; on a first launch savedAddress stays null.
        savedInstanceState?.let {
            savedAddress = it.getString(PAF_ADDRESS_ARG)
        }
        InsetsCompat.setOnApplyWindowInsetsListener(viewBinding.contentLayout) { _, insets -> insets }
        with(viewBinding) {
            saveButton.setOnClickHandler {
                viewModel.handleEvent(LoanFormEvent.ContinueEvent(Step.PERSONAL_DATA))
            }

            // The close icon's visibility comes from a required Boolean argument; a missing key or
            // a non-Boolean value throws IllegalArgumentException.
            closeIcon.setShownState(
                requireArguments().get(PAF_CHECK_INFO_ARG) as? Boolean
                    ?: throw IllegalArgumentException(
                        "No value found by key: paf_check_info_arg. Check argument KEY and value type",
                    ),
            )

            closeIcon.setOnClickHandler {
                viewModel.handleEvent(LoanFormEvent.CloseEvent)
            }
        }
    }

    override fun renderState(viewState: ClientDataState) {
        val personalDataModel = viewState.personalDataModel

        // Clearing first stops repeated renders from stacking duplicate fields; the order of the
        // addView calls below gives the on-screen order name, passport, phone, address.
        viewBinding.fieldsContainer.removeAllViews()

        NameModel(
            personalDataModel.firstName,
            personalDataModel.patronymic,
            personalDataModel.secondName,
            getString(StringIds.paf_personal_data_empty_error),
            getString(StringIds.paf_personal_data_validation_error),
        ).also { nameModel ->
            context?.let { context ->
                torreTecActions.createNameView(
                    context,
                    nameModel,
                    validator,
                ).also { nameHolder ->
                    nameFieldHolder = { nameHolder }
                    viewBinding.fieldsContainer.addView(nameHolder)
                }
            }
        }

        PassportDataModel(
            personalDataModel.passportNumber,
            personalDataModel.passportIssuerPlace,
            personalDataModel.passportIssueDate,
            personalDataModel.passportIssuerCode,
            getString(StringIds.paf_personal_data_empty_error),
            getString(StringIds.paf_personal_data_passport_number_error),
            getString(StringIds.paf_personal_data_passport_code_error),
        ).also { passportDataModel ->
            context?.let { context ->
                torreTecActions.createPassportView(
                    context,
                    passportDataModel,
                    validator,
                ).also { passportHolder ->
                    passportFieldHolder = { passportHolder }
                    viewBinding.fieldsContainer.addView(passportHolder)
                }
            }
        }

        context?.let { context ->
            torreTecActions.createTextField(
                context,
                personalDataModel.contactPhone?.value,
                getString(StringIds.paf_personal_data_phone_error),
                validator,
            ).also { phoneHolder ->
                phoneFieldHolder = { phoneHolder }
                viewBinding.fieldsContainer.addView(phoneHolder)
            }
        }

        // Even when every field validates, a null registrationAddress makes the result false, so
        // the save button starts disabled until an address exists.
        registrationValid = validator.validate(true) && personalDataModel.registrationAddress != null
        updateSaveButton(registrationValid)

        (
                if (savedAddress != null) savedAddress
                else personalDataModel.initialAddress
                ).let {
            // The prefill is savedAddress when one was restored, otherwise initialAddress; a null
            // value becomes an empty string for createLoanField.
            context?.let { context ->
                var addressView: View? = null

                // The focus lambda captures addressView before it is assigned, so it can focus the
                // view only after this call returns. The address field also reports its validity
                // straight to updateSaveButton, without the handler post.
                torreTecActions.createLoanField(
                    context,
                    { addressView?.requestFocus() },
                    viewLifecycleOwner,
                    viewModelStore,
                    it ?: "",
                    getString(StringIds.paf_personal_data_empty_error),
                    validator,
                    { isValid: Boolean -> updateSaveButton(isValid) },
                ).also { addressFormsHolder ->
                    addressView = addressFormsHolder
                    // The AddressModel is read from the view's tag each time this is invoked; a
                    // missing tag or a tag of another type yields null.
                    addressSupplier = {
                        addressView?.tag as? AddressModel
                    }
                    viewBinding.fieldsContainer.addView(addressFormsHolder)
                }
            }
        }

        // With no registration address in the model, validation runs again after the address field
        // is in place, and its result reaches updateSaveButton through the posted callback.
        if (personalDataModel.registrationAddress == null) {
            validator.validate(true)
        }
    }

    /**
     * An invalid result always disables the button. A valid one matters only while
     * registrationValid is false: then validate(false) re-checks the whole form. For example,
     * registrationValid false and callback true: if validate(false) is true the button is enabled,
     * and if it is false the button stays disabled. A valid result while registrationValid is
     * already true changes nothing. The notification then fades out over 300 ms when it is shown
     * and the form is valid, and fades in when it is hidden and the form is invalid.
     */
    private fun updateSaveButton(isValid: Boolean) {
        if (!isValid) {
            registrationValid = isValid
            viewBinding.saveButton.disable()
        } else if (isValid != registrationValid) {
            registrationValid = validator.validate(false)
            viewBinding.saveButton.isEnabled = registrationValid
        }
        val valid = registrationValid
        viewBinding.invalidDataNotificationView.run {
            val shown = visibility == View.VISIBLE
            if (shown && valid) {
                fadeOut(300L)
            }
            if (!shown && !valid) {
                fadeIn()
            }
        }
    }

    /**
     * Drops the field accessors so they no longer point at field views after cancellation.
     */
    override fun onCancel() {
        nameFieldHolder = null
        passportFieldHolder = null
        addressSupplier = null
        phoneFieldHolder = null
    }

    /**
     * Forms held by TorreTecActions are cleared only when the fragment itself is destroyed, not on
     * each view teardown.
     */
    override fun onDestroy() {
        torreTecActions.clearForms()
        super.onDestroy()
    }

    override fun onDestroyView() {
        nameFieldHolder = null
        passportFieldHolder = null
        addressSupplier = null
        phoneFieldHolder = null
        // Tells the view model the screen closed every time the view is torn down, which includes
        // configuration changes.
        viewModel.handleEvent(LoanFormEvent.ScreenClosed)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores only the registration address string. With no address view or AddressModel tag,
        // null is stored and the next onViewCreated leaves savedAddress null.
        outState.putString(
            PAF_ADDRESS_ARG,
            (addressSupplier?.invoke())?.registrationAddress
        )
    }

    companion object {
        private const val PAF_ADDRESS_ARG = "paf_address_arg"
        private const val PAF_CHECK_INFO_ARG = "paf_check_info_arg"
    }
}
