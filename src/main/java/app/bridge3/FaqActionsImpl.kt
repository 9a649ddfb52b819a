/*
 * Draws the tax-deduction FAQ as TalmeVel content inside the given modifier.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint
import ru.telvoro.taxdeduction.FaqActions

class FaqActionsImpl : FaqActions {

    @Composable
    override fun render(modifier: Modifier) {
        // The entry point is fixed to TaxDeductionFaq with the "tax_deduction" key.
        AppDependencies12.getTalmeVelApi().Content(
            entryPoint = TalmeVelEntryPoint.TaxDeductionFaq("tax_deduction"),
            modifier = modifier
        )
    }
}
