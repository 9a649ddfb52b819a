/*
 * Shows a personal data agreement text in the mortgage flow: the view model produces a state, and
 * renderState puts its text into tvText. onViewCreated wires back handling, observes the view
 * model's commands and events, sets up the toolbar and only then sends the init event, so the
 * observers are registered before the first request. Both the system back press and the toolbar
 * back button pop the parent back stack directly and do not go through the view model.
 */
package ru.telvoro.sybeza.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.R
import ru.telvoro.sybeza.databinding.SybezaFmtPersonalDataAgreementBinding
import ru.telvoro.sybeza.presentation.model.pesonaldataagreement.PersonalDataAgreementInitEvent
import ru.telvoro.sybeza.presentation.model.pesonaldataagreement.PersonalDataAgreementState
import ru.telvoro.uiext.setEnabledState
import mortgage.viewmodel.PersonalDataAgreementViewModel

class MortgagePersonalDataAgreementFragment :
    CoreMvvmFragment<
            PersonalDataAgreementState,
            PersonalDataAgreementInitEvent,
            PersonalDataAgreementViewModel
            >(R.layout.sybeza_fmt_personal_data_agreement) {

    private val viewBinding: SybezaFmtPersonalDataAgreementBinding by viewBinding(
        SybezaFmtPersonalDataAgreementBinding::bind
    )

    // Scoped to this fragment through ViewModelProvider(this). LazyThreadSafetyMode.NONE skips
    // locking because the value is read only from main-thread lifecycle callbacks.
    private val agreementViewModel: PersonalDataAgreementViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[PersonalDataAgreementViewModel::class.java]
    }

    override val viewModel: PersonalDataAgreementViewModel get() = agreementViewModel

    override fun renderState(state: PersonalDataAgreementState) {
        viewBinding.tvText.text = state.text
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) { parentFragmentManager.popBackStack() }

        // Each command receives the host activity and is delivered only while the view lifecycle
        // is active.
        agreementViewModel
            .commands
            .observe(viewLifecycleOwner) { it.execute(requireActivity()) }

        with(viewBinding) {
            agreementViewModel.eventLiveData.observe(viewLifecycleOwner) { event ->
                event
                    .value
                    ?.handle()
            }

            with(toolbar) {
                title = getString(R.string.sybeza_personal_agreement_title)
                setToolbarBackClickListener { parentFragmentManager.popBackStack() }
            }
            // Pull to refresh is turned off, because the text is loaded once by the init event
            // below.
            refreshLayout.setEnabledState(false)
        }

        agreementViewModel.perform(PersonalDataAgreementInitEvent)
    }
}
