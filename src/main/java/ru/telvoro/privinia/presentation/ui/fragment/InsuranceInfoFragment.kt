/*
 * Shows the insurance info layout and passes user actions to InsuranceInfoViewModel. Both the
 * system back and the toolbar back arrow go through the same handler, which sends BackClicked.
 * Tapping the more cell calls viewMoreClicked.
 */
package ru.telvoro.privinia.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import bindingcallbacks.BindingCallbacks
import app.openloan.resources.PriviNiaLayouts
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.privinia.databinding.PriviniaFmtWalkinInsuranceInfoBinding
import ru.telvoro.privinia.presentation.model.InsuranceInfoEvent
import ru.telvoro.privinia.presentation.model.InsuranceInfoState
import ru.telvoro.uiext.setOnClickHandler
import loan.walkin.InsuranceInfoViewModel

internal class InsuranceInfoFragment : CoreMvvmFragment<
	InsuranceInfoState,
	InsuranceInfoEvent,
	InsuranceInfoViewModel,
	>(PriviNiaLayouts.privinia_fmt_walkin_insurance_info) {

	/**
	 * Built on first access without locking, so it must be read on the main thread.
	 * ViewModelProvider(this) ties the view model to this fragment.
	 */
	override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(this)[InsuranceInfoViewModel::class.java]
	}
	private val binding by e_2.K(this, PriviniaFmtWalkinInsuranceInfoBinding::bind, BindingCallbacks.EMPTY)

	/**
	 * Sends BackClicked, then always returns true to report the back press as handled, so
	 * navigation is left to the view model.
	 */
	override fun onReceiveBackButtonIfPossible(): Boolean = true.also { viewModel.handleEvent(InsuranceInfoEvent.BackClicked) }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Reuses the same function so the toolbar arrow and the system back act the same.
		binding.secondaryTemplate.setToolbarBackClickListener(::onReceiveBackButtonIfPossible)
		binding.moreCell.setOnClickHandler { viewModel.viewMoreClicked() }
	}
}
