/*
 * closeScreen calls the autofill API's open with an empty string and an empty list, and openMain
 * navigates the bottom bar to its main tab.
 */
package app.bridge3

import autofill.AutofillProvider
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.valratra.AppActions

class CapitalQualificationActionsImpl : AppActions {
    override fun closeScreen() {
        AutofillProvider.autofillApi().open("", emptyList())
    }

    override fun openMain() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main())
    }
}
