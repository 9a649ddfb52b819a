/*
 * Chooses the fragment for a strategy tab from its kind number. It casts the source tab to the tab
 * type that carries the data that fragment needs: contract, strategy or contract id.
 */
package cylafen.strategy.tabs

import androidx.fragment.app.Fragment
import ru.telvoro.torravan.presentation.ui.strategy.details.common.contract.StrategyContractFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.common.dynamics.StrategyDynamicsFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.iia.about.StrategyIiaAboutFragment
import ru.telvoro.torravan.presentation.ui.strategy.history.CylaLiaFragment
import eldadex.tabs.About as AboutTab
import eldadex.tabs.Dynamics as ContractDetailsTab
import eldadex.tabs.Contract as ContractDocumentsTab
import eldadex.tabs.Operations as OperationsTab
import eldadex.tabs.StrategyTab

/**
 * Creates the fragment of a strategy tab.
 * Kinds 0..3 are the IIA tabs (dynamics, about, contract, operations),
 * 4 and up the TM tabs (dynamics, contract, operations).
 */
class StrategyTabProvider(
    private val source: StrategyTab,
    private val kind: Int,
) : () -> Fragment {

    override fun invoke(): Fragment {
        // Only the listed kinds are matched. Every other value falls to the operations branch,
        // including 3 and 6 and any negative or larger number.
        return when (kind) {
            // The IIA kind 0 and the TM kind 4 share the dynamics fragment. The source must be a
            // Dynamics tab, imported here as ContractDetailsTab, or the cast throws
            // ClassCastException.
            0, 4 -> StrategyDynamicsFragment.create(
                contract = (source as ContractDetailsTab).contract,
            )

            // Only the IIA set has an about tab, so kind 1 alone reaches this branch.
            1 -> StrategyIiaAboutFragment.create(
                strategy = (source as AboutTab).strategy,
            )

            // Kinds 2 and 5 open the contract fragment and need a Contract tab, imported as
            // ContractDocumentsTab.
            2, 5 -> StrategyContractFragment.create(
                contract = (source as ContractDocumentsTab).contract,
            )

            else -> CylaLiaFragment.create(
                contractId = (source as OperationsTab).contractId,
                strategyType = source.strategyType,
            )
        }
    }

}
