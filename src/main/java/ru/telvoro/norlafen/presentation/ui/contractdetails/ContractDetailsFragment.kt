package ru.telvoro.norlafen.presentation.ui.contractdetails

import android.os.Bundle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.teltalia.resources.NorlaFenHolder
import contractdetails.ContractDetailsScreens
import contractdetails2.ContractDetailsViewModel
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity

import ru.telvoro.core.view.ComposeFragment

/**
 * Фрагмент для отображения деталей контракта по стратегии.
 *
 * The contract comes from the arguments under "contract_key" (set by the strategy router); the view
 * model is built from it by the NorlaFen component.
 */
class ContractDetailsFragment : ComposeFragment({ arguments: Bundle? ->
    val viewModel = viewModel<ContractDetailsViewModel> {
        val contract = arguments?.get("contract_key") as? StrategyContractEntity
            ?: throw IllegalArgumentException("No value found by key: contract_key. Check argument KEY and value type")
        NorlaFenHolder.INSTANCE.getNorlaFenComponent().createContractInfo(contract)
    }
    ContractDetailsScreens.ContractDetailsRoute(viewModel)
})
