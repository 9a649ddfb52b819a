/*
 * Implements InsuranceDetailsContent by forwarding every call, with its widgets, selected id,
 * modifier and click callback unchanged, to the Content composable of the InsuranceActions it is
 * given.
 */
package insurance.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.alrelio.entity.WidgetIdEntity
import ru.telvoro.insurancepolicy.InsuranceActions
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceDetailsContent

class InsuranceDetailsContentImpl(
    private val insuranceActions: InsuranceActions
) : InsuranceDetailsContent {
    @Composable
    override fun InsuranceDetails(
        widgets: List<*>,
        selectedId: WidgetIdEntity?,
        modifier: Modifier,
        onWidgetClick: (WidgetIdEntity) -> Unit
    ) {
        // The arguments are passed in declaration order, so the two interfaces must keep matching
        // parameter lists.
        insuranceActions.Content(
            widgets,
            selectedId,
            modifier,
            onWidgetClick,
        )
    }
}
