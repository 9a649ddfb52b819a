/*
 * Shows a benefits info screen with a binding to its layout and a view model scoped to this
 * fragment. When the view is created, it gives the three cells the same tertiary background
 * colour. It also pads the proceed button above the system bars and sends an InitEvent to the view
 * model, built from three string arguments. Button clicks go to callBenefits on the view model,
 * and state and event handling follow the CoreMvvmFragment base.
 */
package ru.telvoro.lanvanex.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindingCallbacks
import app.resources8.ViennaColorIds
import app.window.ViewCompatHelper
import creditcard.benefits.BenefitsInfoViewModel
import valsarel.api.LayoutRes
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lanvanex.databinding.CreditccarddetailproductViewBenefitsInfoBinding
import ru.telvoro.lanvanex.presentation.model.BenefitsInfoEvent
import ru.telvoro.lanvanex.presentation.model.BenefitsInfoState
import ru.telvoro.uiext.setOnClickHandler

class BenefitsInfoFragment :
    CoreMvvmFragment<BenefitsInfoState,
            BenefitsInfoEvent,
            BenefitsInfoViewModel>(LayoutRes.creditccarddetailproduct_view_benefits_info) {

    /**
     * Keys under which callers put the three string values into this fragment's arguments bundle.
     */
    companion object {
        const val ARG_LPC = "ARG_LPC"
        const val ARG_GPC = "ARG_GPC"
        const val ARG_ENTRY = "ARG_ENTRY"
    }

    private val binding by e_2.K(
        this,
        CreditccarddetailproductViewBenefitsInfoBinding::bind,
        ViewBindingCallbacks.emptyCallback
    )

    /**
     * Created on first access. ViewModelProvider(this) scopes it to this fragment, so the same
     * instance survives configuration changes.
     */
    override val viewModel: BenefitsInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[BenefitsInfoViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.proceedButton.setOnClickHandler { viewModel.callBenefits() }
        binding.firstCell.getSquircleView()
            .setSquircleBackgroundColor(resources.getColor(ViennaColorIds.vienna_background_tertiary))
        binding.thirdCell.getSquircleView()
            .setSquircleBackgroundColor(resources.getColor(ViennaColorIds.vienna_background_tertiary))
        binding.secondCell.getSquircleView()
            .setSquircleBackgroundColor(resources.getColor(ViennaColorIds.vienna_background_tertiary))
        // Bottom padding equals the system bars' bottom inset, so the button stays clear of the
        // navigation bar. The insets are returned unconsumed for other views.
        ViewCompatHelper.setOnApplyWindowInsetsListener(binding.proceedButton) { v, insets ->
            v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }
        // requireArguments throws if no bundle was set. A key that is absent or not a String
        // yields "", so an empty bundle gives InitEvent("", "", ""). This runs on every
        // onViewCreated, including when the view is recreated.
        viewModel.handleEvent(
            BenefitsInfoEvent.InitEvent(
                requireArguments().get(ARG_LPC) as? String ?: "",
                requireArguments().get(ARG_GPC) as? String ?: "",
                requireArguments().get(ARG_ENTRY) as? String ?: "",
            )
        )
    }
}
