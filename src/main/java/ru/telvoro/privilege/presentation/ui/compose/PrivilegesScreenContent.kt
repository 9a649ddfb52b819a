/*
 * Declares composable slots for the privileges screen body: a list item, a feedback widget, a
 * banner and a section title. @Stable tells Compose it may compare instances to skip
 * recomposition.
 */
package ru.telvoro.privilege.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType

/**
 * Structured content API for the Compose body of the privileges screen.
 */
@Stable
interface PrivilegesScreenContent {

    @Composable
    fun privilegeItem(item: PrivilegeItemViewType, modifier: Modifier)

    @Composable
    fun feedbackWidget(feedbackWidgetType: FeedbackWidgetType, modifier: Modifier)

    /**
     * actionText is nullable, so a banner can be drawn without any action text.
     */
    @Composable
    fun banner(
        modifier: Modifier,
        actionText: String?,
    )

    @Composable
    fun sectionTitle(title: String)
}
