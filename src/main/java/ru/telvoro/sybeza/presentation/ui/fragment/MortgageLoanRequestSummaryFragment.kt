/*
 * Shows the mortgage loan request summary as a RecyclerView list and turns view-model commands
 * into navigation. onViewCreated wires the result listeners, toolbar, refresh, send button and
 * feedback observers, then the composite adapter, and sends Init to the view model only after all
 * of them are in place. handleCommand maps each LoanRequestSummaryCommands case to a navigation
 * action, passing the borrower id and co-borrower flag when the command carries them. The document
 * type listener follows resume/pause, while the two co-borrower listeners are registered once per
 * view creation.
 */
package ru.telvoro.sybeza.presentation.ui.fragment

import actions.SummaryBindingObservers
import actions.SummaryCallbacks
import actions.SummaryFragmentActions
import actions.SummaryResultListeners
import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.mortgage.cells.AddButtonDelegate
import app.mortgage.cells.BorrowerFeatureAdapterDelegate
import app.mortgage.cells.MilaRelDelegate
import app.mortgage.cells.TipAdapterDelegate
import com.bumptech.glide.d_2
import app.presentation.commands.CommandObserver
import app.resources8.ViennaIconIds
import ktx.addBackPressedCallback
import ktx.bundleOf
import mortgage.viewmodel.LoanRequestSummaryViewModel
import navargs.baseArguments
import navargs.borrowerArguments
import app.support2.NavigationHelper
import observers.ViewStateObservers
import org.koin.androidx.viewmodel.ext.android.viewModel
import refresh.RefreshListeners
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.R
import ru.telvoro.sybeza.databinding.SybezaFmtLoanRequestSummaryBinding
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryCommands
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryEvent
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryState
import viewbinding.ViewBindingCallbacks

class MortgageLoanRequestSummaryFragment :
    CoreMvvmFragment<LoanRequestSummaryState, LoanRequestSummaryEvent, LoanRequestSummaryViewModel>(
        R.layout.sybeza_fmt_loan_request_summary
    ) {

    override val viewModel: LoanRequestSummaryViewModel by viewModel()
    val viewBinding: SybezaFmtLoanRequestSummaryBinding by e_2.K(
        this,
        SybezaFmtLoanRequestSummaryBinding::bind,
        ViewBindingCallbacks.EMPTY
    )
    /**
     * Each of these three values is computed by SummaryFragmentActions on first access and then
     * cached for this fragment instance.
     */
    val screenParams by lazy(SummaryFragmentActions(this, 0))
    val summaryParams by lazy(SummaryFragmentActions(this, 2))
    val requestParams by lazy(SummaryFragmentActions(this, 3))

    /**
     * Zero is Android's null resource id, so no title resource is supplied here.
     */
    override fun getTitleResId(): Int = 0

    override fun onPause() {
        // Cleared before super.onPause; the key must match the one registered in onResume.
        parentFragmentManager.clearFragmentResultListener("document_type_needs_to_open_request_key")
        super.onPause()
    }

    override fun onResume() {
        // Registered again on each resume with the key onPause clears.
        d_2.Q(this, "document_type_needs_to_open_request_key", SummaryResultListeners(this, 2))
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so it is dropped with the view and not duplicated when the
        // view is re-created.
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(
            viewLifecycleOwner,
            SummaryCallbacks(this, 4)
        )
        // Unlike the document type listener, these two are registered in onViewCreated and are not
        // cleared in onPause.
        d_2.Q(this, "use_co_borrowers_income_request_key", SummaryResultListeners(this, 0))
        d_2.Q(this, "add_co_borrower_type_key", SummaryResultListeners(this, 1))
        viewModel.commands.observe(viewLifecycleOwner, CommandObserver(this, 19))

        val binding = viewBinding
        val screenTemplate = binding.screenTemplate
        // Toolbar state is rendered into the screen template, which also hosts the recycler and
        // back button.
        viewModel.toolbarState.observe(viewLifecycleOwner, Observer(ViewStateObservers(6, screenTemplate, this)))
        // The delete action is only offered while the request can still be changed
        if (!viewModel.isReadOnly) {
            // isReadOnly is read once at view creation, so a later change does not add or remove
            // the trash icon until the view is re-created.
            screenTemplate.setButtonRightIcon(ViennaIconIds.vienna_icon_trash_delete)
            screenTemplate.setToolbarOnRightButtonClickListener(SummaryFragmentActions(this, 4))
        }
        // Pull-to-refresh is active here, unlike on the loan terms screen.
        binding.refreshLayout.setOnRefreshListener(RefreshListeners(this, 25))
        binding.screenTemplate.setToolbarBackClickListener(SummaryFragmentActions(this, 5))
        // The send button and feedback block are each driven by their own LiveData through the
        // same binding.
        viewModel.sendButtonState.observe(viewLifecycleOwner, Observer(SummaryBindingObservers(binding, 0)))
        viewModel.feedbackState.observe(viewLifecycleOwner, Observer(SummaryBindingObservers(binding, 1)))

        // Delegates are passed in a fixed order; each item, borrower-feature and add-button
        // delegate gets its own callback into this fragment.
        val compositeAdapter = CompositeAdapter(
            MilaRelDelegate(SummaryFragmentActions(this, 1)),
            BorrowerFeatureAdapterDelegate(SummaryCallbacks(this, 1), SummaryCallbacks(this, 2)),
            TipAdapterDelegate(),
            AddButtonDelegate(SummaryCallbacks(this, 3))
        )
        val recycler = viewBinding.screenTemplate.recycler
        recycler.adapter = compositeAdapter
        // A LinearLayoutManager with default settings gives a vertical list.
        recycler.layoutManager = LinearLayoutManager(requireContext())
        // Posted to the recycler's message queue, so it runs after the current layout pass rather
        // than immediately.
        recycler.post(com.google.android.material.textfield.b(recycler, 27))

        // Observed after the adapter is attached, so the first item list has somewhere to go.
        viewModel.summaryItems.observe(viewLifecycleOwner, Observer(SummaryCallbacks(this, 0)))
        // Sent last, after every observer is attached, so the first states and commands that Init
        // triggers have receivers.
        viewModel.handleEvent(LoanRequestSummaryEvent.Init)
    }

    fun handleCommand(command: LoanRequestSummaryCommands) {
        // Screen-level destinations get baseArguments(). Borrower destinations get
        // borrowerArguments with the command's borrowerId and, except the family screen, its
        // isCoBorrower flag.
        when (command) {
            LoanRequestSummaryCommands.OpenTermSelectionPurposeScreen ->
                NavigationHelper.navigator(this).navigate(
                    R.id.openTermSelectionPurposeFmt,
                    baseArguments()
                )
            LoanRequestSummaryCommands.OpenLoanMilaRelScreen ->
                NavigationHelper.navigator(this).navigate(
                    R.id.openLoanMilaRelFmt,
                    baseArguments()
                )
            is LoanRequestSummaryCommands.OpenDirectlyPersonalDataScreen ->
                NavigationHelper.navigator(this).navigate(
                    R.id.openBorrowerPersonalDataFmt,
                    borrowerArguments(borrowerId = command.borrowerId, isCoBorrower = command.isCoBorrower)
                )
            is LoanRequestSummaryCommands.OpenPassportDataFragment ->
                NavigationHelper.navigator(this).navigate(
                    R.id.openBorrowerPassportDataFmtFromSummary,
                    borrowerArguments(borrowerId = command.borrowerId, isCoBorrower = command.isCoBorrower)
                )
            is LoanRequestSummaryCommands.OpenAddressDataFragment ->
                NavigationHelper.navigator(this).navigate(
                    R.id.openBorrowerAddressDataFmtFromSummary,
                    borrowerArguments(borrowerId = command.borrowerId, isCoBorrower = command.isCoBorrower)
                )
            is LoanRequestSummaryCommands.OpenBorrowerFamilyInfoScreen ->
                NavigationHelper.navigator(this).navigate(
                    R.id.openBorrowerFamilyFmtFromSummary,
                    borrowerArguments(borrowerId = command.borrowerId)
                )
            is LoanRequestSummaryCommands.OpenWorkInfoScreen ->
                NavigationHelper.navigator(this).navigate(
                    R.id.openBorrowerWorkInfoFmt,
                    borrowerArguments(borrowerId = command.borrowerId, isCoBorrower = command.isCoBorrower)
                )
            // Navigates with a null bundle, so the agreement screen gets no arguments from here.
            LoanRequestSummaryCommands.OpenPersonalDataAgreementScreen ->
                NavigationHelper.navigator(this)
                    .navigate(R.id.openPersonalDataAgreementFmt, null)
            is LoanRequestSummaryCommands.OpenRequestCommentScreen -> {
                val navigator = NavigationHelper.navigator(this)
                val savedComment = command.savedComment
                val appNumberKey = getString(R.string.sybeza_argument_app_number)
                // Both keys come from string resources, so the receiving screen must read the same
                // resources to find the values.
                val savedCommentKey = getString(R.string.sybeza_argument_saved_comment)
                // The application number is passed on from this screen's own arguments
                val appNumber = requireNotNull(requireArguments().get(appNumberKey)) {
                    "No value found by key: $appNumberKey. Check argument KEY and value type"
                }
                // savedComment is passed exactly as the command holds it, and appNumber is passed
                // with the type it had in this screen's arguments.
                navigator.navigate(
                    R.id.openRequestCommentFmt,
                    bundleOf(appNumberKey to appNumber, savedCommentKey to savedComment)
                )
            }
            // With inclusive set to false, destinations above promoFragment are popped and
            // promoFragment itself stays on top; if it is not in the back stack, nothing is
            // popped.
            LoanRequestSummaryCommands.BackToPromoScreen ->
                NavigationHelper.navigator(this)
                    .popBackStack(R.id.promoFragment, false)
        }
    }
}
