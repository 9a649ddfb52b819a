/*
 * Draws a chat top bar that switches with an animation between a normal title bar and a selection
 * action mode. DeliveryChatAppBar supplies the flat bar container and picks its content from
 * isActionMode. The normal state shows a back icon, the title, the optional subtitle and a pin
 * icon that reflects isPinned. DeliveryChatAppBarWithActionMode draws the selection row: cancel,
 * an animated count and copy. Callers own all state and pass flags, the count and callbacks in, so
 * the previews only need plain values.
 */
package ru.telvoro.brivilix3.presentation.delivery.ui.component

import android.content.res.Configuration
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.compose4.IndicatorModel
import app.ui.compose4.ButtonShape
import app.navbar.NavBarClickableIcon
import app.navbar.NavBarIcons
import app.navbar.ViennaDefaults
import app.navbar.TopAppBarWithStrings
import app.clickableicon.ViennaDefaultClickableIconModel
import app.resources8.ViennaIconIds
import app.bundle.BundleFactory
import theme.ColorTokens
import graphics.paint.asPainter
import viennaicons.R as ViennaR
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.component.AnimatedCounter

/**
 * The default callbacks do nothing, so previews and callers may leave them out; count only reaches
 * the screen while isActionMode is true.
 */
@Composable
fun DeliveryChatAppBar(
    title: String,
    subtitle: String?,
    isPinned: Boolean,
    isActionMode: Boolean,
    count: Int,
    modifier: Modifier = Modifier,
    onCopyClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // Zero elevation keeps the bar flat against the content below, and the background comes from
    // the theme color tokens rather than a fixed color.
    TopAppBar(
        backgroundColor = ColorTokens.colorG_low_dynamicSecondary(),
        modifier = modifier.fillMaxWidth(),
        elevation = 0.dp,
    ) {
        // The branch reads the lambda's own target state `it`, not the captured flag, so each side
        // of the transition keeps showing its own content while the animation runs.
        AnimatedContent(targetState = isActionMode, label = "Action mode") {
            if (it) {
                DeliveryChatAppBarWithActionMode(
                    count = count,
                    onCancelClick = onCancelClick,
                    onCopyClick = onCopyClick,
                )
            } else {
                // The back icon model is rebuilt on each recomposition of this branch and forwards
                // presses straight to onBackClick.
                val backIconModel = ViennaDefaultClickableIconModel(
                    null,
                    null,
                    painter = BundleFactory.painter(ViennaIconIds.vienna_icon_back),
                    onClick = onBackClick,
                )
                // The actions list holds one entry, the pin icon, so the title bar shows exactly
                // one trailing action.
                val currentIconModelList = listOf(
                    NavBarClickableIcon(
                        model = ViennaDefaultClickableIconModel(
                            null,
                            null,
                            painter = BundleFactory.painter(
                                if (isPinned) {
                                    ViennaIconIds.vienna_icon_push_pin_selected
                                } else {
                                    ViennaIconIds.vienna_icon_push_pin
                                },
                            ),
                            onClick = {},
                        ),
                        indicator = IndicatorModel(false, ButtonShape, false),
                    ),
                )
                TopAppBarWithStrings(
                    title = title,
                    subtitle = subtitle,
                    navigationIcon = backIconModel,
                    actions = NavBarIcons(actionIcons = currentIconModelList),
                    colors = ViennaDefaults.topAppBarStyle(),
                )
            }
        }
    }
}

@Composable
fun DeliveryChatAppBarWithActionMode(count: Int, onCancelClick: () -> Unit, onCopyClick: () -> Unit) {
    // The row fills the bar's width with 8dp side padding and centers every child vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // UI tests find the buttons through these test tags, so renaming a tag breaks those
        // lookups.
        IconButton(
            onClick = onCancelClick,
            modifier = Modifier.testTag("outbound_info_button_cancel_copy"),
        ) {
            Icon(
                painter = BundleFactory.painter(ViennaR.drawable.vienna_icon_close).asPainter(),
                contentDescription = null,
            )
        }

        // The counter animates each change of count. The 32dp start padding sets it apart from the
        // close button.
        AnimatedCounter(counter = count, modifier = Modifier.testTag("offer_select_message").padding(start = 32.dp))

        // The weighted spacer takes all leftover width, which pushes the copy button to the far
        // end of the row.
        Spacer(modifier = Modifier.weight(1f))

        IconButton(
            onClick = onCopyClick,
            modifier = Modifier.testTag("outbound_info_button_copy"),
        ) {
            Icon(
                painter = BundleFactory.painter(ViennaIconIds.vienna_icon_copy).asPainter(),
                contentDescription = null,
            )
        }
    }
}

/**
 * Each preview runs in both light and night mode, with the bar in its normal state.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun DeliveryChatAppBarPreviewActive() {
    ChatWidgetPreview {
        DeliveryChatAppBar(title = "Title", subtitle = "Sub title", isPinned = true, isActionMode = false, count = 0)
    }
}

/**
 * The very long subtitle shows how the title bar handles overflowing secondary text.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun DeliveryChatAppBarPreviewInactive() {
    ChatWidgetPreview {
        DeliveryChatAppBar(
            title = "Title",
            subtitle = "Sub title with a very very very very very very very very very very very very very very very very very very very very very very very very long name",
            isPinned = false,
            isActionMode = false,
            count = 0,
        )
    }
}

/**
 * Doubling the font scale with a long title and no subtitle checks the layout under large text.
 */
@Preview(fontScale = 2f)
@Composable
private fun DeliveryChatAppBarPreviewScaledFont() {
    ChatWidgetPreview {
        DeliveryChatAppBar(
            title = "Title with a very very very very very very very very very very very very very very very very very very very very very very very very long text",
            subtitle = null,
            isPinned = false,
            isActionMode = false,
            count = 0,
        )
    }
}
