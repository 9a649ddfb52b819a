/*
 * Binds the mortgage loan terms screen to MilaRelViewModel. Each view-model LiveData is observed
 * with the view lifecycle owner and pushed into its input, cell or chip group. Clicks, focus
 * changes, back presses and the save button go to action objects built with this fragment. The
 * three amount fields share a ruble-suffixed CurrencyTextWatcher, while the term field uses
 * YearFormatterWatcher. The pledge region result listener follows the resume/pause cycle, so it is
 * set up again each time the screen returns to the foreground.
 */
package ru.telvoro.sybeza.presentation.ui.fragment

import actions.CellInputObservers
import actions.MilaRelActions
import actions.MilaRelToolbarActions
import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.Observer
import com.bumptech.glide.d_2
import app.presentation.commands.CommandObserver
import app.milarel.MilaRelViewModel
import app.currencyinput.CurrencyTextWatcher
import inputs.SimpleInputObservers
import keyboard.configureInput
import ktx.addBackPressedCallback
import observers.ViewStateObservers
import org.koin.androidx.viewmodel.ext.android.viewModel
import render.CreditTermsRenderer
import results.FragmentResultListeners
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.R
import ru.telvoro.sybeza.databinding.SybezaFmtLoanMilaRelBinding
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelEvent
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelState
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.alrazo.widget.ViennaChips
import app.textinput.YearFormatterWatcher
import viewbinding.ViewBindingCallbacks

class MortgageLoanMilaRelFragment :
    CoreMvvmFragment<LoanMilaRelState, LoanMilaRelEvent, MilaRelViewModel>(
        R.layout.sybeza_fmt_loan_credit_terms
    ) {

    companion object {
        // Parses a formatted amount, falling back to zero when it is not a number
        fun String.parseLongOrZero(): Long = NumberFormats.normalizeNumber(this, true).toLongOrNull() ?: 0L
    }

    /**
     * Resolved through Koin's fragment viewModel delegate on first access and kept for the
     * fragment's lifetime.
     */
    override val viewModel: MilaRelViewModel by viewModel()
    /**
     * Delegate that binds SybezaFmtLoanMilaRelBinding to this fragment's view; read it only while
     * the view exists.
     */
    val viewBinding: SybezaFmtLoanMilaRelBinding by e_2.K(
        this,
        SybezaFmtLoanMilaRelBinding::bind,
        ViewBindingCallbacks.EMPTY
    )

    override fun onPause() {
        // Cleared before super.onPause so no pledge region result is handled while paused; the key
        // must match the one registered in onResume.
        parentFragmentManager.clearFragmentResultListener("pledge_region_id_request_key")
        super.onPause()
    }

    override fun onResume() {
        // Registered on every resume with the same key that onPause clears, which keeps exactly
        // one listener active while resumed.
        d_2.Q(this, "pledge_region_id_request_key", FragmentResultListeners(this, 3))
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The leading space separates the amount from the ruble symbol; this one string is shared
        // by all three currency watchers.
        val rubSymbol = " ${Currency.Name.RUB.symbol}"

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // not stacked on re-creation.
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(
            viewLifecycleOwner,
            MilaRelActions(this, 14)
        )

        viewModel.commands.observe(viewLifecycleOwner, CommandObserver(this, 18))

        // Local copy captured by the renderer, so state rendering writes into this binding
        // instance.
        val binding = viewBinding
        viewModel.viewState.observe(viewLifecycleOwner, Observer(CreditTermsRenderer(binding, 11)))
        // Swipe-to-refresh stays in the layout but is switched off for this screen.
        binding.refreshLayout.isEnabled = false
        binding.loanTermsToolbar.setTitle(getString(R.string.sybeza_credit_terms_title))
        binding.loanTermsToolbar.setToolbarBackClickListener(MilaRelToolbarActions(this, 0))
        binding.saveButton.setOnClickHandler(MilaRelActions(this, 7))

        // Cell inputs (pledge region, credit purpose, pledge amount) only show the view-model
        // value and react to clicks; they take no typed text.
        val pledgeRegionId = viewBinding.pledgeRegionId
        viewModel.pledgeRegionValue.observe(viewLifecycleOwner, Observer(CellInputObservers(pledgeRegionId, 1)))
        pledgeRegionId.setOnClickHandler(MilaRelActions(this, 8))

        val creditPurposeInput = viewBinding.creditPurposeInput
        viewModel.creditPurposeValue.observe(viewLifecycleOwner, Observer(CellInputObservers(creditPurposeInput, 2)))
        creditPurposeInput.setOnClickHandler(MilaRelActions(this, 9))

        viewModel.showLoanServices.observe(viewLifecycleOwner, Observer(MilaRelActions(this, 10)))
        viewModel.pledgeStartDate.observe(viewLifecycleOwner, Observer(MilaRelActions(this, 11)))
        viewModel.milaRelPurpose.observe(viewLifecycleOwner, Observer(MilaRelActions(this, 12)))
        viewModel.saveEnabled.observe(viewLifecycleOwner, Observer(MilaRelActions(this, 5)))
        viewModel.additionalServicesSelected.observe(viewLifecycleOwner, Observer(MilaRelActions(this, 13)))

        // Every editable amount field is wired in the same order: observe the value, attach the
        // text watcher, configure input, then listen for focus changes.
        val uccipayment = viewBinding.uccipayment
        viewModel.loanAmount.observe(viewLifecycleOwner, Observer(SimpleInputObservers(uccipayment, 3)))
        uccipayment.setTextWatcher(CurrencyTextWatcher(rubSymbol))
        uccipayment.configureInput(MilaRelActions(this, 15))
        uccipayment.setOnFocusChangedListener(MilaRelActions(this, 16))

        val uccipaymentmatcapital = viewBinding.uccipaymentmatcapital
        viewModel.maternityCapitalAmount.observe(
            viewLifecycleOwner,
            Observer(SimpleInputObservers(uccipaymentmatcapital, 4))
        )
        uccipaymentmatcapital.setTextWatcher(CurrencyTextWatcher(rubSymbol))
        uccipaymentmatcapital.configureInput(MilaRelActions(this, 17))
        uccipaymentmatcapital.setOnFocusChangedListener(MilaRelActions(this, 18))

        val ucfdownpayment = viewBinding.ucfdownpayment
        viewModel.downPayment.observe(viewLifecycleOwner, Observer(SimpleInputObservers(ucfdownpayment, 5)))
        ucfdownpayment.setTextWatcher(CurrencyTextWatcher(rubSymbol))
        ucfdownpayment.configureInput(MilaRelActions(this, 0))
        ucfdownpayment.setOnFocusChangedListener(MilaRelActions(this, 1))

        val creditPeriod = viewBinding.creditPeriod
        viewModel.creditTermYears.observe(viewLifecycleOwner, Observer(SimpleInputObservers(creditPeriod, 1)))
        // The term field formats its text as years rather than currency, and its watcher reports
        // through a SimpleInputObservers instance on the same field.
        creditPeriod.setTextWatcher(YearFormatterWatcher(SimpleInputObservers(creditPeriod, 2)))
        creditPeriod.configureInput(MilaRelActions(this, 2))
        creditPeriod.setOnFocusChangedListener(MilaRelActions(this, 3))

        val milaRelChips = viewBinding.milaRelChips
        viewModel.useMaternityCapital.observe(
            viewLifecycleOwner,
            Observer(ViewStateObservers(4, milaRelChips, this))
        )
        // One chip per string-array entry, in array order.
        val chips = milaRelChips.resources
            .getStringArray(R.array.sybeza_credit_terms_use_maternity_capital)
            .map { ViennaChips.Chip(it) }
            .toTypedArray()
        milaRelChips.setChips(*chips)
        milaRelChips.setOnCheckListener(MilaRelActions(this, 4))

        val pledgeAmount = viewBinding.pledgeAmount
        viewModel.pledgeAmountValue.observe(viewLifecycleOwner, Observer(CellInputObservers(pledgeAmount, 0)))
        pledgeAmount.setOnClickHandler(MilaRelActions(this, 6))
    }
}
