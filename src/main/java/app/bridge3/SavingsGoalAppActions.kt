/*
 * Connects the savings-goal feature to app navigation. Finishing the flow returns to the main
 * bottom-nav tab, and opening a product goes to the savings showcase. Goal details open an A2A
 * transfer for the given goal id.
 */
package app.bridge3

import opensavingsholder.BeltaTixHolder
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.velvitia.presentation.model.OpenSavingsProductParams
import ru.telvoro.pririnix.AppActions

class SavingsGoalAppActions : AppActions {
    override fun finishFlow() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main())
    }

    override fun openProductFlow(
        showcaseTitle: String,
        flow: OpenProductFlow,
    ) {
        // Opens the savings showcase for the "set_goal" entry, limited to SAVING_ACCOUNT and
        // BRASAVO products, with the caller's title and flow.
        BeltaTixHolder.instance
            .beltaTixComponent()
            .beltaTixApi()
            .open(
                OpenSavingsProductParams(
                    "set_goal",
                    setOf("SAVING_ACCOUNT", "BRASAVO"),
                    showcaseTitle,
                    flow,
                ),
            )
    }

    override fun openGoalDetails(goalId: Long) {
        // Only goalId is passed, by name. The other openTransfer parameters take their declared
        // defaults.
        AppMediator5.getA2AApi().openTransfer(goalId = goalId)
    }
}
