/*
 * Renders a form of transaction estimates as ten chip groups, each paired with a free-text "other"
 * input, plus two switches that reveal the cash and foreign sections. Every user change becomes an
 * AccountTransactionsAction sent through viewModel.perform. The view model answers with a new
 * state, and renderState redraws the chips, inputs, switches and loading view from it. Listeners
 * for the toolbar, switches and next button are set once in onViewCreated. Chip listeners and
 * input callbacks are installed again by bindChipGroup on every DefaultAccountTransactionsState.
 */
package ru.telvoro.lanroria.presentation.ui.accounttransactions

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import da.b
import databinding.OpenbusinessaccountAccountTransactionsFragmentBinding
import helpers.bindFieldToInput
import inputext.configureInput
import kotlin.LazyThreadSafetyMode
import app.lanroria.LayoutResources
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lanroria.presentation.model.accounttransactions.TransactionChip
import ru.telvoro.lanroria.presentation.viewmodel.accounttransactions.AccountTransactionsEvent
import ru.telvoro.lanroria.presentation.viewmodel.accounttransactions.AccountTransactionsState
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setVisibleOrHidden
import ru.telvoro.alrazo.widget.ViennaChips
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput
import accounttransactions2.AccountTransactionsAction
import accounttransactions2.AccountTransactionsIdleState
import accounttransactions2.AccountTransactionsViewModel
import accounttransactions2.DefaultAccountTransactionsState

/**
 * The type arguments tie this fragment to its state, event and view model types, and
 * CoreMvvmFragment receives the layout that the binding is bound to.
 */
internal class AccountTransactionsFragment :
    CoreMvvmFragment<AccountTransactionsState, AccountTransactionsEvent, AccountTransactionsViewModel>(
        LayoutResources.lanroria_account_transactions_fragment
    ) {

  /**
   * The binding is built from requireView(), so it can be read only while the fragment has a view;
   * renderState and onViewCreated both read it.
   */
  private val binding by e_2.K(this, { fragment -> OpenbusinessaccountAccountTransactionsFragmentBinding.bind(fragment.requireView()) }, b.a)

  /**
   * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
   * changes, and the lazy delegate creates it on first access.
   */
  override val viewModel: AccountTransactionsViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this)[AccountTransactionsViewModel::class.java]
  }

  /**
   * Each call dispatches ActivateAccount to the view model and then reports true to the caller.
   */
  override fun isClosingAccountSuccessScreen(): Boolean {
    viewModel.perform(AccountTransactionsAction.ActivateAccount)
    return true
  }

  /**
   * Every state updates the loading views, but only DefaultAccountTransactionsState carries a
   * formModel, so other states leave the form views as they were last drawn.
   */
  override fun renderState(state: AccountTransactionsState) {
    if (state is DefaultAccountTransactionsState) {
      with(state.formModel) {
        // The ten blocks below repeat one pattern: fill the "other" input from the model, then
        // rebuild the chip group. The view ids are ordinal (eighthChips,
        // inputPaymentsCountChipOther), so these pairs are the only link between each model field,
        // its views and its two handlers; swapping one sends a value to the wrong action.
        binding.inputPaymentsCountChipOther.bindFieldToInput(inputTransactionsCountChipOther)
        bindChipGroup(
          Pair(inputTransactionsCountChips, inputTransactionsCountSelectedChip),
          Pair(binding.eighthChips, binding.inputPaymentsCountChipOther),
          this@AccountTransactionsFragment::handleInputTransactionsCountChipSelected,
          this@AccountTransactionsFragment::handleInputTransactionsCountChipOtherValueChanged)

        binding.inputPaymentsAmountChipOther.bindFieldToInput(inputTransactionsAmountChipOther)
        bindChipGroup(
          Pair(inputTransactionsAmountChips, inputTransactionsAmountSelectedChip),
          Pair(binding.seventhChips, binding.inputPaymentsAmountChipOther),
          this@AccountTransactionsFragment::handleInputTransactionsAmountChipSelected,
          this@AccountTransactionsFragment::handleInputTransactionsAmountChipOtherValueChanged)

        binding.outputPaymentsCountChipOther.bindFieldToInput(outputTransactionsCountChipOther)
        bindChipGroup(
          Pair(outputTransactionsCountChips, outputTransactionsCountSelectedChip),
          Pair(binding.tenthChips, binding.outputPaymentsCountChipOther),
          this@AccountTransactionsFragment::handleOutputTransactionsCountChipSelected,
          this@AccountTransactionsFragment::handleOutputTransactionsCountChipOtherValueChanged)

        binding.outputPaymentsAmountChipOther.bindFieldToInput(outputTransactionsAmountChipOther)
        bindChipGroup(
          Pair(outputTransactionsAmountChips, outputTransactionsAmountSelectedChip),
          Pair(binding.ninthChips, binding.outputPaymentsAmountChipOther),
          this@AccountTransactionsFragment::handleOutputTransactionsAmountChipSelected,
          this@AccountTransactionsFragment::handleOutputTransactionsAmountChipOtherValueChanged)

        // The switch and its section read the same flag, so the cash views are shown only when
        // cashTransactionsSwitch is true.
        binding.firstSwitch.isChecked = cashTransactionsSwitch
        binding.cashViews.setVisibleOrHidden(cashTransactionsSwitch)

        binding.cashPaymentsCountChipOther.bindFieldToInput(cashTransactionsCountChipOther)
        bindChipGroup(
          Pair(cashTransactionsCountChips, cashTransactionsCountSelectedChip),
          Pair(binding.secondChips, binding.cashPaymentsCountChipOther),
          this@AccountTransactionsFragment::handleCashTransactionsCountChipSelected,
          this@AccountTransactionsFragment::handleCashTransactionsCountChipOtherValueChanged)

        binding.cashPaymentsAmountChipOther.bindFieldToInput(cashTransactionsAmountChipOther)
        bindChipGroup(
          Pair(cashTransactionsAmountChips, cashTransactionsAmountSelectedChip),
          Pair(binding.firstChips, binding.cashPaymentsAmountChipOther),
          this@AccountTransactionsFragment::handleCashTransactionsAmountChipSelected,
          this@AccountTransactionsFragment::handleCashTransactionsAmountChipOtherValueChanged)

        // Same rule for the foreign section, driven by foreignTransactionsSwitch.
        binding.secondSwitch.isChecked = foreignTransactionsSwitch
        binding.foreignViews.setVisibleOrHidden(foreignTransactionsSwitch)

        binding.foreignInputCountChipOther.bindFieldToInput(foreignInputTransactionsCountChipOther)
        bindChipGroup(
          Pair(foreignInputTransactionsCountChips, foreignInputTransactionsCountSelectedChip),
          Pair(binding.fourthChips, binding.foreignInputCountChipOther),
          this@AccountTransactionsFragment::handleForeignInputTransactionsCountChipSelected,
          this@AccountTransactionsFragment::handleForeignInputTransactionsCountChipOtherValueChanged)

        binding.foreignInputAmountChipOther.bindFieldToInput(foreignInputTransactionsAmountChipOther)
        bindChipGroup(
          Pair(foreignInputTransactionsAmountChips, foreignInputTransactionsAmountSelectedChip),
          Pair(binding.thirdChips, binding.foreignInputAmountChipOther),
          this@AccountTransactionsFragment::handleForeignInputTransactionsAmountChipSelected,
          this@AccountTransactionsFragment::handleForeignInputTransactionsAmountChipOtherValueChanged)

        binding.foreignOutputCountChipOther.bindFieldToInput(foreignOutputTransactionsCountChipOther)
        bindChipGroup(
          Pair(foreignOutputTransactionsCountChips, foreignOutputTransactionsCountSelectedChip),
          Pair(binding.sixthChips, binding.foreignOutputCountChipOther),
          this@AccountTransactionsFragment::handleForeignOutputTransactionsCountChipSelected,
          this@AccountTransactionsFragment::handleForeignOutputTransactionsCountChipOtherValueChanged)

        binding.foreignOutputAmountChipOther.bindFieldToInput(foreignOutputTransactionsAmountChipOther)
        bindChipGroup(
          Pair(foreignOutputTransactionsAmountChips, foreignOutputTransactionsAmountSelectedChip),
          Pair(binding.fifthChips, binding.foreignOutputAmountChipOther),
          this@AccountTransactionsFragment::handleForeignOutputTransactionsAmountChipSelected,
          this@AccountTransactionsFragment::handleForeignOutputTransactionsAmountChipOtherValueChanged)
      }
    }

    // Only AccountTransactionsIdleState counts as loading: it shows progressLayout and hides
    // content, while any other state, including one without a form, does the opposite.
    val showLoading = state is AccountTransactionsIdleState
    binding.progressLayout.setVisibleOrHidden(showLoading)
    binding.content.setVisibleOrHidden(!showLoading)
  }

  /**
   * These listeners are set once, not per render, and each only forwards an action to the view
   * model.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      template.setToolbarBackClickListener { viewModel.perform(AccountTransactionsAction.Back) }
      firstSwitch.setOnCheckedChangeListener { isChecked -> viewModel.perform(
        AccountTransactionsAction.ChangeCashTransactionsSwitch(isChecked)) }
      secondSwitch.setOnCheckedChangeListener { isChecked -> viewModel.perform(
        AccountTransactionsAction.ChangeForeignTransactionsSwitch(isChecked)) }
      nextButton.setOnClickHandler { viewModel.perform(AccountTransactionsAction.SendForm) }
    }
  }

  /**
   * Wires one chip group both ways: the model's chips and selected chip go into the view, and the
   * view's selections and "other" text come back through the two callbacks. For example, chips [A,
   * B, Other] with Other active give activePos 2, select the third chip and show the input if the
   * group is visible.
   */
  private fun bindChipGroup(
    chipsAndActiveChip: Pair<List<TransactionChip>, TransactionChip>,
    chipGroupAndInput: Pair<ViennaChips, ViennaSimpleInput>,
    onChipSelected: (TransactionChip?) -> Unit,
    onOtherValueChanged: (String) -> Unit) {

    val (chips, active) = chipsAndActiveChip
    val mappedChips = chips.map { ViennaChips.Chip(getString(it.titleRes)) }
    // indexOf returns -1 when the active chip is not in the list, and that -1 is passed to
    // activeChip unchanged.
    val activePos = chips.indexOf(active)

    val (chipGroup, input) = chipGroupAndInput

    // isVisible reads only the chip group's own visibility, and the input is shown only while the
    // selected chip is an "other" chip.
    input.setVisibleOrHidden(active.isOther && chipGroup.isVisible)

    // configureInput is called again on every render with the callback, which passes the entered
    // text on as a String.
    input.configureInput { onOtherValueChanged(it.toString()) }

    // Chips are set in model order, so a position in the view equals an index in chips, which the
    // check listener relies on.
    chipGroup.setChips(*mappedChips.toTypedArray())
    chipGroup.activeChip = activePos
    // getOrNull turns a position outside the list, such as -1, into null, which is forwarded as a
    // null chip instead of throwing.
    chipGroup.onCheckListener = {
      onChipSelected(chips.getOrNull(it))
    }
  }

  /**
   * Each of the twenty handlers below wraps one action for one chip group: either the selected
   * chip (null for a position with no chip) or the "other" text. bindChipGroup receives them as
   * function references.
   */
  private fun handleInputTransactionsCountChipSelected(chip: TransactionChip?)
    = viewModel.perform(AccountTransactionsAction.ChangeInputTransactionsCountChip(chip))

  private fun handleInputTransactionsCountChipOtherValueChanged(value: String)
      = viewModel.perform(AccountTransactionsAction.ChangeInputTransactionsCountChipOtherValue(value))

  private fun handleInputTransactionsAmountChipSelected(chip: TransactionChip?)
      = viewModel.perform(AccountTransactionsAction.ChangeInputTransactionsAmountChip(chip))

  private fun handleInputTransactionsAmountChipOtherValueChanged(value: String)
      = viewModel.perform(AccountTransactionsAction.ChangeInputTransactionsAmountChipOtherValue(value))

  private fun handleOutputTransactionsCountChipSelected(chip: TransactionChip?)
      = viewModel.perform(AccountTransactionsAction.ChangeOutputTransactionsCountChip(chip))

  private fun handleOutputTransactionsCountChipOtherValueChanged(value: String)
      = viewModel.perform(AccountTransactionsAction.ChangeOutputTransactionsCountChipOtherValue(value))

  private fun handleOutputTransactionsAmountChipSelected(chip: TransactionChip?)
      = viewModel.perform(AccountTransactionsAction.ChangeOutputTransactionsAmountChip(chip))

  private fun handleOutputTransactionsAmountChipOtherValueChanged(value: String)
      = viewModel.perform(AccountTransactionsAction.ChangeOutputTransactionsAmountChipOtherValue(value))

  private fun handleCashTransactionsCountChipSelected(chip: TransactionChip?)
      = viewModel.perform(AccountTransactionsAction.ChangeCashTransactionsCountChip(chip))

  private fun handleCashTransactionsCountChipOtherValueChanged(value: String)
      = viewModel.perform(AccountTransactionsAction.ChangeCashTransactionsCountChipOtherValue(value))

  private fun handleCashTransactionsAmountChipSelected(chip: TransactionChip?)
      = viewModel.perform(AccountTransactionsAction.ChangeCashTransactionsAmountChip(chip))

  private fun handleCashTransactionsAmountChipOtherValueChanged(value: String)
      = viewModel.perform(AccountTransactionsAction.ChangeCashTransactionsAmountChipOtherValue(value))

  private fun handleForeignInputTransactionsCountChipSelected(chip: TransactionChip?)
      = viewModel.perform(AccountTransactionsAction.ChangeForeignInputTransactionsCountChip(chip))

  private fun handleForeignInputTransactionsCountChipOtherValueChanged(value: String)
      = viewModel.perform(AccountTransactionsAction.ChangeForeignInputTransactionsCountChipOtherValue(value))

  private fun handleForeignInputTransactionsAmountChipSelected(chip: TransactionChip?)
      = viewModel.perform(AccountTransactionsAction.ChangeForeignInputTransactionsAmountChip(chip))

  private fun handleForeignInputTransactionsAmountChipOtherValueChanged(value: String)
      = viewModel.perform(AccountTransactionsAction.ChangeForeignInputTransactionsAmountChipOtherValue(value))

  private fun handleForeignOutputTransactionsCountChipSelected(chip: TransactionChip?)
      = viewModel.perform(AccountTransactionsAction.ChangeForeignOutputTransactionsCountChip(chip))

  private fun handleForeignOutputTransactionsCountChipOtherValueChanged(value: String)
      = viewModel.perform(AccountTransactionsAction.ChangeForeignOutputTransactionsCountChipOtherValue(value))

  private fun handleForeignOutputTransactionsAmountChipSelected(chip: TransactionChip?)
      = viewModel.perform(AccountTransactionsAction.ChangeForeignOutputTransactionsAmountChip(chip))

  private fun handleForeignOutputTransactionsAmountChipOtherValueChanged(value: String)
      = viewModel.perform(AccountTransactionsAction.ChangeForeignOutputTransactionsAmountChipOtherValue(value))

  companion object
}
