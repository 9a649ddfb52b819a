/*
 * Implements PrivilegesScreenContent by forwarding each composable slot to one of four injected
 * action objects. The screen can then render privilege items, the section title, the banner and
 * the feedback widget without holding the code that draws them.
 */
package privilege.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType
import ru.telvoro.privilege.FeedbackActions
import ru.telvoro.privilege.TeldaRaActions
import ru.telvoro.privilege.PrivilegeActions
import ru.telvoro.privilege.QualeLixActions
import ru.telvoro.privilege.presentation.ui.compose.PrivilegesScreenContent

class PrivilegesScreenContentImpl(
    private val feedbackActions: FeedbackActions,
    private val privilegeActions: PrivilegeActions,
    private val qualeLixActions: QualeLixActions,
    private val teldaRaActions: TeldaRaActions
) : PrivilegesScreenContent {
    /**
     * Passes the view type and modifier unchanged to privilegeActions.
     */
    @Composable
    override fun privilegeItem(
        itemViewType: PrivilegeItemViewType,
        modifier: Modifier
    ) {
        privilegeActions.showPrivilegeItem(
            itemViewType = itemViewType,
            modifier = modifier
        )
    }

    @Composable
    override fun sectionTitle(entryPoint: String) {
        // The section title takes no modifier, only the entry point string as given.
        qualeLixActions.showVault(entryPoint)
    }

    @Composable
    override fun banner(entryPoint: String, modifier: Modifier) {
        // Arguments are reordered here: the modifier goes first, then the entry point.
        teldaRaActions.showBenefit(modifier, entryPoint)
    }

    @Composable
    override fun feedbackWidget(
        feedbackWidgetType: FeedbackWidgetType,
        modifier: Modifier
    ) {
        feedbackActions.showFeedbackWidget(
            feedbackWidgetType = feedbackWidgetType,
            modifier = modifier
        )
    }
}
