/*
 * Hosts a full address form built by TorreTecActions and relays lifecycle and button events to
 * RegistrationViewModel. Once the view exists, the fragment asks the view model for the
 * single-line address state. Rendering that state sets the header, shows the description and
 * attaches the form. The accept button sends the next event, destroying the view sends a destroy
 * event, and destroying the fragment resets TorreTecActions.
 */
package ru.telvoro.eltavo.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import util.LazyFactory
import app.binding.ActionLayoutBinding
import sylerix.RegistrationViewModel
import app.componentholder.EltaVoLayouts
import app.componentholder.EltaVoStrings
import app.lazy2.ScreenFactory
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.eltavo.TorreTecActions
import ru.telvoro.eltavo.AddressFormViewParams
import ru.telvoro.eltavo.presentation.model.RegistrationPageEvent
import ru.telvoro.eltavo.presentation.model.RegistrationPageState
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show
import viewbinding.ViewBindingDefaults
import app.certificate.ui2.ViewModelInitializer
import kotlin.LazyThreadSafetyMode

internal class SingleLineRegistrationFragment :
    CoreMvvmFragment<RegistrationPageState, RegistrationPageEvent, RegistrationViewModel>(
        EltaVoLayouts.eltavo_fmt_single_line_registration
    ) {

    private val registrationViewModel: RegistrationViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelInitializer(this, 13).invoke() as RegistrationViewModel }

    override val viewModel: RegistrationViewModel get() = registrationViewModel

    private val binding: ActionLayoutBinding by e_2.K(this, ActionLayoutBinding::bind, ViewBindingDefaults.emptyCallback)

    internal val torreTecActions: TorreTecActions by LazyFactory.create { ScreenFactory(23).invoke() as TorreTecActions }

    internal var addressView: View? = null

    override fun renderState(state: RegistrationPageState) {
        // Any other RegistrationPageState is ignored here, leaving the layout as it was.
        if (state is RegistrationPageState.SingleLineAddressState) {
            // The same string serves as the visible header and as the form's title.
            val desc = getString(EltaVoStrings.eltavo_registration_page_verifier_header)
            binding.headerTextView.text = desc
            binding.descriptionTextView.show()
            addressView =
                torreTecActions.createAddressLevelView(
                    context = requireContext(),
                    params = AddressFormViewParams(
                        lifecycleOwner = viewLifecycleOwner,
                        viewModelStore = viewModelStore,
                        title = desc,
                        addressLevel = TorreTecActions.AddressLevel.FULL
                    )
                )
            binding.layout.addView(addressView)
        }
    }

    override fun onDestroy() {
        // Reset happens once per fragment, not each time the view is destroyed.
        torreTecActions.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        registrationViewModel.handleEvent(RegistrationPageEvent.OnDestroyViewEvent)
        addressView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so a recreated view asks for the address state again and
        // rebuilds the form.
        registrationViewModel.handleEvent(RegistrationPageEvent.SingleLineAddressEvent)
        binding.acceptButton.setOnClickHandler {
            registrationViewModel.handleEvent(RegistrationPageEvent.RegistrationPageSingleLineNextEvent)
        }
    }

    companion object
}
