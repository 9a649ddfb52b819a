/*
 * Builds the three main action buttons for account details: transfer, top up and pay. Each button
 * has a type, a label from the resource manager and an icon. The buttons are exposed as one
 * ordered list.
 */
package account.details.setup

import account.details.ui.AccountDetailsStrings
import app.resources8.ViennaIconIds
import ru.telvoro.accountdetailsv2.FeatureTogglesActions
import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.MainActionButton
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class MainActionButtons(
    private val featureTogglesActions: FeatureTogglesActions,
    internal val resourceManager: ResourceManager,
) {
    /**
     * The label is read from resourceManager once, while the instance is being constructed, so the
     * manager must be usable then and the stored text does not change afterwards.
     */
    private val transferButton = MainActionButton(
        type = MainActionButton.Type.TRANSFER,
        label = resourceManager.getString(
            AccountDetailsStrings.account_details_v2_transfer
        ),
        image = ViennaIconIds.vienna_icon_forwardarrowright,
    )
    private val topUpButton = MainActionButton(
        type = MainActionButton.Type.TOP_UP,
        label = resourceManager.getString(
            AccountDetailsStrings.account_details_v2_top_up
        ),
        image = ViennaIconIds.vienna_icon_add,
    )
    private val payButton = MainActionButton(
        type = MainActionButton.Type.PAY,
        label = resourceManager.getString(
            AccountDetailsStrings.account_details_v2_pay
        ),
        image = ViennaIconIds.vienna_icon_invoice_1,
    )
    /**
     * Built on first access in the fixed order transfer, top up, pay, from buttons already made at
     * construction. Later reads return the same list instance.
     */
    val actionButtons: List<MainActionButton> by lazy {
        listOf(
            transferButton,
            topUpButton,
            payButton,
        )
    }
}
