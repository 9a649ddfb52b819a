/*
 * Shows a card of replenishment groups that is driven by a view model's state flow. GroupScreen
 * collects the state and, once it is non-null, passes it to GroupContent along with the view
 * model's perform as the event sink. GroupContent asks for UpdateContent on each resume and shows
 * a skeleton while the state is Loading. Otherwise it shows the header and, for Content state
 * only, one card per group. The header is drawn by both the skeleton and the content, so the title
 * and subtitle stay in place while data loads.
 */
package app.meldalia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import meldalia.R
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import com.bumptech.glide.listItem
import lifecycleeffects.OnLifecycleEvent
import paddings.copy
import meldalia.replenishment.ui.ReplenishmentGroupCard
import replenishmentskeleton.ReplenishmentGroupsSkeleton
import resources.textResource
import ru.telvoro.meldalia.presentation.model.group.GroupMeldaLiaEvent
import ru.telvoro.meldalia.presentation.model.group.GroupMeldaLiaState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import skeleton.SkeletonLayout
import ui.text.MaxLinesText
import themecolors.ThemeColors
import meldalia.replenishment.GroupMeldaLiaViewModel

@Composable
fun GroupScreen(viewModel: GroupMeldaLiaViewModel, subtitle: String) {
    // Until the view model emits a non-null state, the screen composes nothing at all.
    viewModel.state().collectAsState().value?.let { state ->
        GroupContent(
            state = state,
            onAction = viewModel::perform,
            subtitle = subtitle
        )
    }
}

@Composable
fun GroupContent(
    state: GroupMeldaLiaState,
    onAction: (GroupMeldaLiaEvent) -> Unit,
    subtitle: String,
) {
    // Sends UpdateContent every time the lifecycle reaches ON_RESUME, so the groups are reloaded
    // whenever the user comes back to this screen.
    OnLifecycleEvent(
        event = Lifecycle.Event.ON_RESUME,
        lifecycleOwner = null,
        onEvent = { onAction(GroupMeldaLiaEvent.UpdateContent) },
    )

    // A state that is neither Loading nor Content still hides the skeleton, but it shows only the
    // header with no list.
    SkeletonLayout(
        isContentVisible = state !is GroupMeldaLiaState.Loading,
        skeleton = { GroupSkeleton(subtitle) },
        content = {
            GroupHeader(subtitle = subtitle)
            if (state is GroupMeldaLiaState.Content) {
                ReplenishmentsList(
                    content = state,
                    onAction = onAction,
                )
            }
        },
    )
}

@Composable
fun GroupSkeleton(subtitle: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20))
            .background(ThemeColors.surface)
    ) {
        GroupHeader(subtitle = subtitle)
        // Always shows three placeholder rows, whatever number of groups later arrives.
        ReplenishmentGroupsSkeleton(3)
    }
}

@Composable
fun GroupHeader(subtitle: String?) {
    // A null subtitle leaves the subtitle slot empty. A non-null subtitle is given Int.MAX_VALUE
    // lines, so it is never cut short.
    CellTitle(
        TitleAndSubtitleContent(
            MaxLinesText(textResource(R.string.meldalia_group_replenishments_title)),
            subtitle?.let { MaxLinesText(it, Int.MAX_VALUE) },
        ),
        rightContentView = null,
        sizes = CellTitleSizeDefaults.sizes(
            contentPadding = CellTitleSizeDefaults.sizes().contentPadding.copy(start = 24.dp, end = 24.dp),
        ),
    )
}

@Composable
fun ReplenishmentsList(
    content: GroupMeldaLiaState.Content,
    onAction: (GroupMeldaLiaEvent) -> Unit,
) {
    // The semantics give accessibility services a one-column collection sized to the group count.
    // For example, 4 groups give CollectionInfo(4, 1), and the cards below report indices 0
    // through 3 through listItem.
    Column(
        modifier = Modifier
            .testTag("REPLENISHMENTS_LIST_TAG")
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .semantics { collectionInfo = CollectionInfo(content.groups.size, 1) }
    ) {
        // Each card receives the same onAction, so group-level events go to the same handler as
        // UpdateContent.
        content.groups.forEachIndexed { index, group ->
            ReplenishmentGroupCard(
                group,
                onAction,
                Modifier.listItem(index),
            )
        }
    }
}
