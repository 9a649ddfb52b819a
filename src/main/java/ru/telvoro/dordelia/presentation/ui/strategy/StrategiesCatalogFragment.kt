/*
 * Hosts the strategy list for one strategy type. It reads the required type from its arguments and
 * sets a title chosen by type, a fixed subtitle and a close action through the router. It then
 * adds a StrategyListFragment into its container, but only when no child with that class-name tag
 * exists. After recreation the restored child is reused instead of a second one being stacked on
 * top.
 */
package ru.telvoro.dordelia.presentation.ui.strategy

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.dordelia.R
import ru.telvoro.dordelia.databinding.DordeliaFmtCatalogBinding
import ru.telvoro.dordelia.presentation.navigation.Router
import app.storefront.res.DordeLiaComponentHolder

internal class StrategiesCatalogFragment : CoreFragment(R.layout.dordelia_fmt_catalog) {
    /**
     * Resolved at construction, so the component holder must be ready before this fragment is
     * instantiated.
     */
    internal val router: Router =
        DordeLiaComponentHolder.INSTANCE.getDordeLiaComponent().getRouter()

    private val viewBinding: DordeliaFmtCatalogBinding by viewBinding(DordeliaFmtCatalogBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A missing key and a value of another type both fail here, before any view is set up.
        val strategyType = args.get(KEY_STRATEGY_TYPE) as? StrategyType
            ?: throw IllegalArgumentException(
                "No value found by key: $KEY_STRATEGY_TYPE. Check argument KEY and value type"
            )
        with(viewBinding.toolbar) {
            // Used as an expression with no else branch, so IIA and TM must cover every
            // StrategyType value.
            title = when (strategyType) {
                StrategyType.IIA -> getString(R.string.dordelia_strategies_catalog_iia_title_text)
                StrategyType.TM -> getString(R.string.dordelia_strategies_catalog_tm_title_text)
            }
            description =
                getString(R.string.dordelia_funds_catalog_subtitle_text)
            setOnStartButtonClickListener { router.close() }
        }
        // The list fragment is already attached
        if ((childFragmentManager.findFragmentByTag(StrategyListFragment::class.java.name) as? StrategyListFragment) != null) {
            return
        }
        with(childFragmentManager.beginTransaction()) {
            setReorderingAllowed(true)
            // The class name doubles as the tag that the duplicate check above looks up.
            add(
                R.id.fragmentContainerView,
                StrategyListFragment.create(
                    strategyType = strategyType,
                    entryPoint = args.get(KEY_ENTRY_POINT) as? String,
                ),
                StrategyListFragment::class.java.name,
            )
            commit()
        }
    }

    companion object {
        private const val KEY_STRATEGY_TYPE = "strategies_catalog_strategy_type"
        private const val KEY_ENTRY_POINT = "strategies_catalog_entry_point"
    }
}
