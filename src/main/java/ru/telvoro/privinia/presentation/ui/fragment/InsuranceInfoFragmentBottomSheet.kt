/*
 * Shows the bottom-sheet variant of the insurance info layout and wires its toolbar back arrow and
 * more cell to InsuranceInfoViewModel. It does not override onReceiveBackButtonIfPossible, so the
 * toolbar arrow runs the inherited implementation.
 */
package ru.telvoro.privinia.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import bindingcallbacks.BindingCallbacks
import app.openloan.resources.PriviNiaLayouts
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.privinia.databinding.PriviniaFmtWalkinInsuranceInfoBottomSheetBinding
import ru.telvoro.privinia.presentation.model.InsuranceInfoEvent
import ru.telvoro.privinia.presentation.model.InsuranceInfoState
import ru.telvoro.uiext.setOnClickHandler
import loan.walkin.InsuranceInfoViewModel

internal class InsuranceInfoFragmentBottomSheet : CoreMvvmFragment<
	InsuranceInfoState,
	InsuranceInfoEvent,
	InsuranceInfoViewModel,
	>(PriviNiaLayouts.privinia_fmt_walkin_insurance_info_bottom_sheet) {

	/**
	 * Scoped to this fragment, so it is a separate instance from the one held by
	 * InsuranceInfoFragment.
	 */
	override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(this)[InsuranceInfoViewModel::class.java]
	}
	private val binding by e_2.K(this, PriviniaFmtWalkinInsuranceInfoBottomSheetBinding::bind, BindingCallbacks.EMPTY)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Uses the inherited back handler, because this class defines none of its own.
		binding.secondaryTemplate.setToolbarBackClickListener(::onReceiveBackButtonIfPossible)
		binding.moreCell.setOnClickHandler { viewModel.viewMoreClicked() }
	}
}
