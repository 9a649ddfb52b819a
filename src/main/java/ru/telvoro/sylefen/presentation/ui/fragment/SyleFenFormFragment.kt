/*
 * Builds an editable client form from the client model in each rendered state. The form is made of
 * name, passport, address and phone field views produced by the injected form actions and stacked
 * into the footer layout. Each field view is paired with a lambda that reads its current value
 * back, and all fields share one validator whose callback drives the warning and the next button.
 * The next button sends only the address and phone to the presenter, and the typed address
 * survives recreation through the saved state. The reader lambdas are dropped on view destruction
 * and on cancel.
 */
package ru.telvoro.sylefen.presentation.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.camera.core.e_2
import bindingdelegate.BindingCallbacks
import insets.ViewInsetsCompat
import kotlin.LazyThreadSafetyMode
import sylefen.SyleFenComponentHolder
import sylefen.R
import ru.telvoro.core.view.Cancellable
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sylefen.databinding.SylefenFormFmtBinding
import ru.telvoro.sylefen.presentation.model.AddressModel
import ru.telvoro.sylefen.presentation.model.SyleFenRequestEvent
import ru.telvoro.sylefen.presentation.model.SyleFenRequestViewState
import ru.telvoro.sylefen.presentation.model.NameModel
import ru.telvoro.sylefen.presentation.model.PassportDataModel
import ru.telvoro.ui.view.materialedittext.validator.UiValidationFormImpl
import ru.telvoro.uiext.disable
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import app.sylefen.SyleFenRequestViewModel

class SyleFenFormFragment :
    CoreMvvmFragment<SyleFenRequestViewState, SyleFenRequestEvent, SyleFenRequestViewModel>(R.layout.sylefen_form_fmt),
    Cancellable {

    companion object {
        fun newInstance(args: Bundle?) = SyleFenFormFragment().apply { arguments = args }
    }

    private val formsActions = SyleFenComponentHolder.component().torreTecActions()

    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        SyleFenComponentHolder.component().syleFenFormPresenter()
    }

    override val viewModel get() = presenter

    private var registrationAddress: String? = null

    private var nameView: (() -> NameModel?)? = null
    private var passportView: (() -> PassportDataModel?)? = null
    private var addressProvider: (() -> AddressModel?)? = null
    private var phoneView: (() -> String?)? = null

    val binding: SylefenFormFmtBinding by e_2.K(
        this,
        { fragment: SyleFenFormFragment -> SylefenFormFmtBinding.bind(fragment.requireView()) },
        BindingCallbacks.EMPTY
    )
    private var formValid: Boolean = true
    private val mainHandler = Handler(Looper.getMainLooper())

    private val validator = UiValidationFormImpl { updateNextButton(it) }

    /**
     * Clears and rebuilds all four field views on every state, so values typed into fields are
     * replaced by the state's model. The address is the exception, because it prefers the restored
     * registrationAddress. Each field is skipped while the fragment has no context.
     */
    override fun renderState(state: SyleFenRequestViewState) {
        binding.footerLayout.removeAllViews()

        val nameModel = state.clientModel.run {
            NameModel(name, middleName, lastName)
        }
        context?.let {
            val view = formsActions.createNameView(it, nameModel, validator)
            nameView = { formsActions.getNameModel(view) }
            binding.footerLayout.addView(view)
        }

        val passport = state.clientModel.run {
            PassportDataModel(passportNumber, passportIssuePlace, passportIssueDate, passportIssueCode)
        }
        context?.let {
            val view = formsActions.createPassportView(it, passport, validator)
            passportView = { formsActions.getPassportDataModel(view) }
            binding.footerLayout.addView(view)
        }

        // A saved address from onSaveInstanceState wins over the model's, so after rotation the
        // typed address reappears instead of the stored one.
        val address = registrationAddress ?: state.clientModel.registrationAddress
        val formBinding = binding
        context?.let {
            // Declared before creation so the focus callback can capture it. It is assigned right
            // after createFieldView returns, and the posted runnable runs later on the main
            // thread, so it sees the assigned view.
            var addressView: View? = null
            val view = formsActions.createFieldView(
                it,
                {
                    // brings the address field into view once it asks for it
                    mainHandler.post {
                        addressView?.let { field -> formBinding.footerLayout.requestChildFocus(field, field) }
                    }
                },
                viewLifecycleOwner,
                viewModelStore,
                address.orEmpty(),
                validator
            )
            addressView = view
            addressProvider = { formsActions.getAddressModel(addressView) }
            formBinding.footerLayout.addView(view)
        }

        val phone = state.clientModel.phone
        context?.let {
            val view = formsActions.createTextView(it, phone?.value, validator)
            phoneView = { formsActions.getPhone(view) }
            binding.footerLayout.addView(view)
        }

        // The result is stored before updateNextButton runs. A true result therefore leaves the
        // button and warning untouched, while a false one shows the warning and disables the
        // button.
        formValid = validator.validate(true)
        updateNextButton(formValid)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The address is restored only when recreating from saved state; a fresh start leaves it
        // null, so the model's address is used.
        savedInstanceState?.let {
            registrationAddress = it.getString("loan_rating_address_arg")
        }
        ViewInsetsCompat.setOnApplyWindowInsetsListener(binding.nextButton) { _, insets -> insets }
        binding.nextButton.setOnClickListener {
            // Null readers, before the first render or after onDestroyView or onCancel, become
            // empty strings, and the event is still sent.
            presenter.perform(
                SyleFenRequestEvent.UpdateClientViewModelEvent(
                    address = addressProvider?.invoke()?.registrationAddress.orEmpty(),
                    phone = phoneView?.invoke().orEmpty(),
                )
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(
            "loan_rating_address_arg",
            addressProvider?.invoke()?.registrationAddress
        )
    }

    override fun onDestroyView() {
        nameView = null
        passportView = null
        addressProvider = null
        phoneView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        formsActions.clearErrors()
        super.onDestroy()
    }

    override fun onCancel() {
        nameView = null
        passportView = null
        addressProvider = null
        phoneView = null
    }

    /**
     * An invalid result always shows the warning and disables the button. A valid result acts only
     * when it differs from the stored flag: it then revalidates with false instead of true and
     * uses that second result. For example, a false-to-true callback can still leave the button
     * disabled if the second check fails.
     */
    fun updateNextButton(valid: Boolean) = with(binding) {
        if (!valid) {
            warningLayout.show()
            nextButton.disable()
            formValid = valid
        } else if (valid != formValid) {
            formValid = validator.validate(false)
            warningLayout.setShownState(!formValid)
            nextButton.isEnabled = formValid
        }
    }
}
