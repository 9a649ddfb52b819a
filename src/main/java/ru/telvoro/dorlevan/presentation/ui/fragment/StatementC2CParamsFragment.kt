/*
 * Bottom dialog for statement parameters, driven by a Koin-provided StatementC2CParamsViewModel.
 * The toolbar's start button closes the dialog through hideWithCallback. The send button and the
 * switch report to the view model through onAction. render then mirrors the state's isFullNumber
 * flag back onto the switch.
 */
package ru.telvoro.dorlevan.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.core.view.CoreMvvmDialogFragment
import ru.telvoro.dorlevan.R
import ru.telvoro.dorlevan.databinding.TransactiondetailsV3C2cParamsFmtBinding
import ru.telvoro.dorlevan.presentation.model.statementc2cparams.StatementC2CParamsEvent
import ru.telvoro.dorlevan.presentation.model.statementc2cparams.StatementC2CParamsState
import statementc2c.StatementC2CParamsViewModel

internal class StatementC2CParamsFragment : CoreMvvmDialogFragment<
        StatementC2CParamsState,
        StatementC2CParamsEvent,
        StatementC2CParamsViewModel>(R.layout.transactiondetails_v3_c2c_params_fmt) {

    private val viewBinding by viewBinding(TransactiondetailsV3C2cParamsFmtBinding::bind)
    override val viewModel: StatementC2CParamsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setOnStartButtonClickListener { hideWithCallback() }
        viewBinding.button.setOnClickListener {
            viewModel.onAction(StatementC2CParamsAction.ClickSendStatement)
        }
        // The lambda gets the switch's new checked value and forwards it unchanged inside
        // ChangeSwitchState.
        viewBinding.cellSwitch.onCheckedChange = {
            viewModel.onAction(StatementC2CParamsAction.ChangeSwitchState(it))
        }
    }


    override fun render(state: StatementC2CParamsState) {
        // Each render overwrites the switch from state, so the view model's flag, not the widget,
        // decides what is shown.
        viewBinding.cellSwitch.isChecked = state.isFullNumber
    }

    companion object
}
