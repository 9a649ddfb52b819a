package insurance.ui

import androidx.compose.runtime.Composable
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.lantenex.InsuranceActions
import ru.telvoro.lantenex.presentation.model.single.LanteNexViewState

/*
 * Convenience renderer for a list of term groups.
 * Delegates to TermGroup for each group, passing the actions bundle
 * and resolving whether the item is last for its corner and padding choice.
 */
@Composable
fun TermGroups(
    termGroups: List<LanteNexViewState.Content.TermGroupItem>,
    insuranceActions: InsuranceActions,
    onItemClick: (WidgetEntity) -> Unit,
) {
    // Only the final index gets isLastItemInList; a single group is both first and last, so it
    // takes the last-item shape, and an empty list renders nothing.
    for (index in termGroups.indices) {
        val termGroup = termGroups[index]
        TermGroup(
            title = termGroup.title,
            terms = termGroup.terms,
            insuranceActions = insuranceActions,
            isLastItemInList = index == termGroups.lastIndex,
            onItemClick = onItemClick
        )
    }
}
