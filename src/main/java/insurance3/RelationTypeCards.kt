/*
 * Shows the relation-type step as two selectable cards stacked with an 8dp gap. Each card reads
 * its title from string resources and is never shown as loading. On click, each card sends its own
 * event, OnSpouseCardClick or OnChildCardClick, through onEvent, so choosing a relation is left to
 * whoever handles those events.
 */
package insurance3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import insurance.resources.InsurancePolicyStringIds
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewEvent
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors
import ui.cardselect.CardSelect

/**
 * Takes no state parameter, so the cards render the same for any form state and show no selected
 * mark.
 */
@Composable
fun RelationTypeSection(
    colors: InsuranceColors,
    onEvent: (PolicyFormViewEvent) -> Unit,
) {
    // The two cards differ only in test tag, title, click event and the titleId passed to
    // RelationSubtitleContent: 0 here and 1 for the second card.
    CardSelect(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .testTag("policy_form_spouse_card_tag"),
        title = AnnotatedString(stringResource(InsurancePolicyStringIds.insurancepolicy_form_relation_type_spouse_title)),
        isLoading = false,
        style = colors.switchColors,
        onClick = { onEvent(PolicyFormViewEvent.OnSpouseCardClick) },
        content = { RelationSubtitleContent(titleId = 0, colors = colors) },
    )

    // A fixed 8dp gap with no weight, so the two cards stay together at the top of the column.
    Spacer(modifier = Modifier.height(8.dp))

    CardSelect(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .testTag("policy_form_child_card_tag"),
        title = AnnotatedString(stringResource(InsurancePolicyStringIds.insurancepolicy_form_relation_type_child_title)),
        isLoading = false,
        style = colors.switchColors,
        onClick = { onEvent(PolicyFormViewEvent.OnChildCardClick) },
        content = { RelationSubtitleContent(titleId = 1, colors = colors) },
    )
}
