/*
 * Implements StrategyRouter by turning each strategy screen request into one navigation call. It
 * shows views-based sheets through BottomSheetNavigator, pushes fragments or starts an activity
 * through GlobalNavigator, and delegates documents and favorites to the action interfaces.
 * Arguments travel in fragment bundles or in a ScreenType passed to the activity intent. Every
 * method returns right after its single call and keeps no state between calls.
 */
package torravan.impl

import android.content.Context
import androidx.core.os.bundleOf
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.torravan.AppActions
import ru.telvoro.torravan.BelviTorActions
import ru.telvoro.torravan.CylaFenCylaLiaActions
import ru.telvoro.torravan.presentation.PrivoRiaActivity
import ru.telvoro.torravan.presentation.ScreenType
import ru.telvoro.torravan.presentation.navigation.BottomSheetNavigator
import ru.telvoro.torravan.presentation.navigation.Router
import ru.telvoro.torravan.presentation.navigation.StrategyRouter
import ru.telvoro.torravan.presentation.ui.portfolio.iia.WhatIsIiaFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.common.about.ristinfo.StrategyRiskInfoFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyTabsFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.iia.tab.StrategyIiaTabsFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.tm.tab.StrategyTmTabsFragment
import ru.telvoro.torravan.presentation.ui.strategy.history.StrategyOperationDetailsFragment
import sheet.HintSheetItems
import sheet.TitledSheetItems
import app.strategy.details2.StrategyInfoSheetItems

/**
 * The Router members are forwarded to the injected router by Kotlin delegation, so only
 * StrategyRouter methods are written here.
 */
internal class StrategyRouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val viewsBottomSheetNavigator: BottomSheetNavigator,
    private val appActions: AppActions,
    private val cylaFenCylaLiaActions: CylaFenCylaLiaActions,
    private val belviTorActions: BelviTorActions,
    private val router: Router,
) : StrategyRouter, Router by router {

    override suspend fun confirmStrategy(
        iconUrl: String?,
        title: String?,
        visibleDesc: String?,
        hiddenDesc: String?,
    ) {
        // All four strings may be null and are passed to StrategyInfoSheetItems unchanged.
        viewsBottomSheetNavigator.showBottomDialog(
            StrategyInfoSheetItems(
                iconUrl = iconUrl,
                title = title,
                visibleDesc = visibleDesc,
                hiddenDesc = hiddenDesc,
            ),
        )
    }

    override fun openDocuments(hint: String) {
        viewsBottomSheetNavigator.showSheet(HintSheetItems(text = hint))
    }

    override fun openOperation(operation: StrategyOperationEntity) {
        navigator.showBottomSheet(
            StrategyOperationDetailsFragment().apply {
                // bundleOf throws IllegalArgumentException for values it cannot store, so the
                // operation entity must be a bundle-compatible type such as Parcelable or
                // Serializable.
                arguments = bundleOf("strategy_operation_details_operation_v4" to operation)
            },
        )
    }

    override fun openContract(strategyId: String) = belviTorActions.openDocument(strategyId)

    override fun openStrategyList() {
        // A new WhatIsIiaFragment is created on every call, and the two boolean flags are passed
        // to the navigator as they are.
        navigator.navigateToFragment(WhatIsIiaFragment(), true, false)
    }

    override fun openStrategyReport(category: String) {
        navigator.showBottomSheet(
            StrategyRiskInfoFragment().apply {
                // The category string is stored under the "strategy_category" key for the
                // risk-info sheet.
                arguments = bundleOf("strategy_category" to category)
            },
        )
    }

    override fun openEldaDex(strategyType: StrategyType, params: StrategyParams) {
        // The when is an expression, so it must cover every StrategyType. A new type will not
        // compile until it gets a branch here.
        val fragment: StrategyTabsFragment = when (strategyType) {
            StrategyType.IIA -> StrategyIiaTabsFragment.newInstance(params)
            StrategyType.TM -> StrategyTmTabsFragment.newInstance(params)
        }
        // The chosen tabs fragment is pushed with null as the second argument.
        navigator.navigateToFragmentWithSet(fragment, null)
    }

    override fun openPrineRix(
        title: String,
        description: String,
        buttonText: String,
    ) {
        // The arguments are positional, so their order must match the TitledSheetItems parameters:
        // title, description, button text.
        viewsBottomSheetNavigator.showSheet(
            TitledSheetItems(
                title,
                description,
                buttonText,
            ),
        )
    }

    override fun openStrategyTab(
        strategyType: StrategyType,
        params: StrategyParams,
    ) {
        // Unlike openEldaDex, this starts PrivoRiaActivity through an intent
        // instead of adding a fragment to the current stack.
        PrivoRiaActivity.newIntent(
            context,
            ScreenType.EldaDex(
                strategyType,
                params,
            ),
        ).also { intent ->
            navigator.navigate(intent = intent)
        }
    }

    /**
     * Forwards the contract unchanged to showCylaLia.
     */
    override fun openStrategyFavoriteContract(contract: StrategyContractEntity) =
        cylaFenCylaLiaActions.showCylaLia(contract = contract)

    /**
     * isFavorite is passed on as the favorite argument together with the strategy type.
     */
    override fun setStrategyFavorite(strategyType: StrategyType, isFavorite: Boolean) =
        belviTorActions.showStrategyDocs(strategyType = strategyType, favorite = isFavorite)
}
