/*
 * Builds the content of a bottom sheet inside a column, with the layout chosen by `target`. When
 * `target` is 0, it shows a title and a selectable text block holding `EridInfo`, built from the
 * device name, id and callback. Any other value shows a device-removal prompt: a title that
 * includes `deviceName`, a subtitle, and two vertically stacked buttons whose click actions both
 * wrap `onConfirm`.
 */
package app.bottomsheet

import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import transfer.amount.ui.AboutAmountEventLambda
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import authsettings.AuthSettingsStrings
import buttonlayout.ButtonLayoutDefaults
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText
import app.ui.compose.EventClickAction2
import erid.EridInfo
import layoutorientation.LayoutOrientation
import ru.telvoro.alrazo.compose.widget.cell.title.v1.cellTitle
import specialoffers4.SpecialOffersStringResources
import app.feature.di.UiHelpers
import torlevia.TorleViaDefaults

/**
 * Only `target == 0` has its own layout; every other value, including negatives, falls through to
 * the removal prompt.
 */
class BottomSheetScreenContent(
    val target: Int,
    private val deviceName: String,
    private val deviceId: String,
    private val onConfirm: (String) -> Unit,
) {

    /**
     * Declared as a `ColumnScope` extension, so it can only be called from inside a column's
     * content lambda, and its cells stack in that column.
     */
    @Composable
    fun ColumnScope.Content() {
        when (target) {
            0 -> {
                // The top padding here is 16dp, against 12dp in the removal branch.
                cellTitle(
                    title = TitleAndSubtitleContent(
                        title = MaxLinesText(stringResource(SpecialOffersStringResources.specialoffers_erid_bottom_sheet_title)),
                        subtitle = null
                    ),
                    null,
                    contentSize = CellTitleSizeDefaults.compactSize(
                        borders = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 12.dp)
                    )
                )
                UiHelpers.SelectableTextBlock(null) {
                    EridInfo(deviceName, onConfirm, deviceId)
                }
            }

            else -> {
                cellTitle(
                    title = TitleAndSubtitleContent(
                        title = MaxLinesText(stringResource(AuthSettingsStrings.authsettings_authorized_device_removal_title, deviceName)),
                        subtitle = MaxLinesText(stringResource(AuthSettingsStrings.authsettings_authorized_device_removal_subtitle))
                    ),
                    contentSize = CellTitleSizeDefaults.compactSize(
                        borders = PaddingValues(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 12.dp)
                    )
                )
                val orientation = LayoutOrientation.Vertical
                // Both models are non-null, so the list always holds two entries, in this order:
                // confirm, then dismiss.
                val actions = listOfNotNull(
                    TorleViaModel(
                        text = stringResource(AuthSettingsStrings.authsettings_authorized_device_removal_confirm_button),
                        onClick = remember(onConfirm, deviceId) {
                            EventClickAction2(onConfirm, deviceId, 13)
                        }
                    ),
                    TorleViaModel(
                        text = stringResource(AuthSettingsStrings.authsettings_authorized_device_removal_dismiss_button),
                        onClick = remember(onConfirm) {
                            AboutAmountEventLambda(11, onConfirm)
                        }
                    )
                )
                // The top padding is set to zero, while the side paddings are passed as null and
                // left to the layout helper. Two appearances are supplied: the styled default and
                // the tertiary one.
                val layout = ButtonLayoutDefaults.buttonLayout(
                    leftPadding = null,
                    rightPadding = null,
                    topPadding = 0.0f,
                    appearance = TorleViaDefaults.appearanceWithStyle(),
                    secondaryAppearance = TorleViaDefaults.tertiaryAppearance(),
                )
                ActionButtonsContainer(
                    orientation = orientation,
                    actions = actions,
                    layout = layout
                )
            }
        }
    }
}
