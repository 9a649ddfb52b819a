/*
 * Builds composable content lambdas rather than drawing directly: a bottom-sheet column of action
 * rows, and a tip layout with an optional image and a checkbox. Callers pass the returned lambda
 * as slot content, and every input is captured when the builder function is called.
 */
package app.showcase.lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import checkbox.ViennaCheckbox
import checkboxcolors.checkboxColors
import zenlator.R
import viennaicons.R as IconsR
import viennatheme.ViennaColors

/**
 * Content of the actions bottom sheet: an optional filter action and the add asset action.
 */
fun bottomSheetActionsContent(
    showFilterAction: Boolean,
    filterSelected: Boolean,
    onActionClick: (Int) -> Unit
): @Composable ColumnScope.() -> Unit = {
    if (showFilterAction) {
        // The filter row's title string resource id doubles as the action id passed to
        // onActionClick, as does the asset row's title below.
        ActionItem(
            iconRes = IconsR.drawable.vienna_icon_list,
            titleRes = R.string.zenlator_create_filter_action_title,
            descriptionRes = if (filterSelected) {
                R.string.zenlator_create_filter_action_description_selected
            } else {
                R.string.zenlator_create_filter_action_description_all
            },
            testTag = "actions_bottom_filter_item_tag",
            onClick = { onActionClick(R.string.zenlator_create_filter_action_title) }
        )
    }
    ActionItem(
        iconRes = IconsR.drawable.vienna_icon_suitcase,
        titleRes = R.string.zenlator_create_asset_button,
        descriptionRes = R.string.zenlator_create_asset_description_button,
        testTag = "actions_bottom_add_asset_item_tag",
        onClick = { onActionClick(R.string.zenlator_create_asset_button) }
    )
}

/**
 * Tip content with an optional image in the bottom end corner and a checkbox in the bottom start corner.
 */
fun adventTipContent(
    image: Painter?,
    checked: Boolean,
    enabled: Boolean
): @Composable (PaddingValues) -> Unit = {
    Column {
        // The weighted spacer takes all free height in the column, pushing the box to its bottom
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        // Full width lets the image and the checkbox align to opposite bottom corners.
        Box(modifier = Modifier.fillMaxWidth()) {
            if (image != null) {
                // A null content description marks the image as decorative for accessibility.
                Image(
                    painter = image,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .size(108.dp)
                )
            }
            // The checkbox is drawn enabled only when it is both checked and enabled, so an
            // unchecked one is always drawn disabled.
            ViennaCheckbox(
                checked = checked,
                enabled = checked && enabled,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .size(24.dp)
                    .testTag("advent_tip_checkbox_tag")
                    .clearAndSetSemantics {
                        // Semantics are replaced wholesale, so accessibility sees only the toggle
                        // state taken from checked and the disabled flag below.
                        toggleableState = ToggleableState(checked)
                        // Disabled is reported from enabled alone, independent of checked.
                        if (!enabled) disabled()
                    },
                colors = checkboxColors(checkedColor = ViennaColors.accent)
            )
        }
    }
}
