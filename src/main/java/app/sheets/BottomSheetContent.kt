/*
 * Renders one of several fixed bottom-sheet layouts, each with two actions, chosen by an integer.
 * The class holds the two click handlers and the index. Content branches on the index and emits
 * titles, descriptions and two action controls. It wires the first handler to the first control
 * shown and the second handler to the other. Because the index is a val, an instance shows the
 * same layout on every composition; QuitSheet, for example, builds one and calls Content inside a
 * sheet.
 */
package app.sheets

import talvatra.TorleViaModel
import actions.ViennaButtons
import actionstyle.ActionButtonsDefaults
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.auth4.SsoStrings
import app.bravitro.transfers.DaldeVanStringIds
import app.talbenia.TalbeNiaStrings
import app.producthistory.StringIds as ProductHistoryStringIds
import app.restructuring.RestructuringStrings
import app.core.flags.TordeFenStrings
import app.cylalia.resources.StringIds
import ui.cell.TitleAndSubtitleContent
import app.ui.layout.TextValue
import button.ViennaButtonUi
import torlevia.TorleViaDefaults
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTextContent
import app.resources8.ViennaIconIds
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import screens.historyActionButton
import signing.SyriDorStringIds
import text.ViennaText as StyledText
import text.TypographyText
import text.localizedString
import theme.ColorTokens
import theme.LocalViennaTypography
import app.ixtario.content.TypographyStyle
import garrovo.ViennaSimpleCell

/**
 * Bottom sheet contents selected by [index]; [onFirstAction] and [onSecondAction]
 * are bound to the first and second action of the chosen sheet.
 */
class BottomSheetContent(
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val index: Int
) {
    /**
     * Most branches emit their nodes straight into the caller's layout scope, so how they stack
     * depends on the container the caller provides.
     */
    @Composable
    fun Content() {
        // Values 0 to 6 pick a dedicated layout; every other Int, including negatives and anything
        // above 6, falls into the else branch.
        when (index) {
            0 -> {
                // The 12dp vertical padding here stacks with the description's 20dp, leaving a
                // 32dp gap between the two texts.
                StyledText(
                    text = localizedString(StringIds.rcstrategyoperations_invest_profiling_quit_title),
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                    color = ColorTokens.textPrimary,
                    style = LocalViennaTypography.current.title
                )
                StyledText(
                    text = localizedString(StringIds.rcstrategyoperations_invest_profiling_quit_description),
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 20.dp),
                    color = ColorTokens.textPrimary,
                    style = LocalViennaTypography.current.body
                )
                // Both buttons take weight 1f, so they split the width left after padding and
                // spacer equally: with 360dp available, 360 − 48 − 16 = 296dp, giving each button
                // 148dp.
                Row(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
                ) {
                    // weight is only available inside RowScope, so this button cannot move out of
                    // the Row while keeping that modifier; the tag lets UI tests locate the stay
                    // button.
                    ViennaButtonUi(
                        text = localizedString(StringIds.rcstrategyoperations_invest_profiling_stay),
                        onClick = onFirstAction,
                        modifier = Modifier
                            .weight(1f)
                            .testTag("quit_survey_stay_button_tag"),
                        appearance = TorleViaDefaults.secondaryAppearance()
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // No appearance argument is passed, so this button keeps ViennaButtonUi's
                    // default look, set against the secondary-styled first button.
                    ViennaButtonUi(
                        text = localizedString(StringIds.rcstrategyoperations_invest_profiling_quit),
                        onClick = onSecondAction,
                        modifier = Modifier
                            .weight(1f)
                            .testTag("quit_survey_exit_button_tag")
                    )
                }
            }
            1 -> {
                // This is the only branch with its own Column, so its title cell, description cell
                // and buttons stack vertically whatever the caller's container is.
                Column {
                    CellTitle(
                        TitleAndSubtitleContent(
                            TextValue(localizedString(DaldeVanStringIds.daldevan_cancel_dialog_title))
                        )
                    )
                    // The second CellTextContent argument is null, so the cell receives only the
                    // description text.
                    ViennaSimpleCell(
                        CellTextContent(
                            CellText(localizedString(DaldeVanStringIds.daldevan_cancel_dialog_description)),
                            null
                        )
                    )
                    // List order sets button order: confirm, bound to the first action, sits above
                    // dismiss in this vertical stack.
                    ViennaButtons(
                        orientation = Orientation.Vertical,
                        buttons = listOf(
                            TorleViaModel(
                                text = localizedString(DaldeVanStringIds.daldevan_cancel_dialog_confirm),
                                onClick = onFirstAction
                            ),
                            TorleViaModel(
                                text = localizedString(DaldeVanStringIds.daldevan_cancel_dialog_dismiss),
                                onClick = onSecondAction
                            )
                        ),
                        style = ActionButtonsDefaults.style()
                    )
                }
            }
            // The vertical gaps come from stacked paddings: title bottom 16 plus description top 8
            // gives 24dp, and description bottom 12 plus button top 12 gives 24dp. The first
            // button's bottom 12 plus no top padding on the second gives 12dp.
            2 -> {
                TypographyText(
                    text = localizedString(RestructuringStrings.elvaria_close_confirm_title),
                    style = TypographyStyle.H2,
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 12.dp, bottom = 16.dp),
                    color = ColorTokens.textPrimary
                )
                TypographyText(
                    text = localizedString(RestructuringStrings.elvaria_close_confirm_description),
                    style = TypographyStyle.B1_REGULAR,
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 8.dp, bottom = 12.dp),
                    color = ColorTokens.textPrimary
                )
                // Primary appearance marks the continue button, bound to the first action, as the
                // main choice; both buttons share TorleViaDefaults.dimensions() so their sizes
                // match.
                ViennaButtonUi(
                    text = localizedString(RestructuringStrings.elvaria_close_confirm_continue_button),
                    onClick = onFirstAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 12.dp),
                    appearance = TorleViaDefaults.primaryAppearance(),
                    dimensions = TorleViaDefaults.dimensions()
                )
                ViennaButtonUi(
                    text = localizedString(RestructuringStrings.elvaria_close_button),
                    onClick = onSecondAction,
                    modifier = j2_2.k(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, end = 24.dp, bottom = 8.dp)
                    ),
                    appearance = TorleViaDefaults.secondaryAppearance(),
                    dimensions = TorleViaDefaults.dimensions()
                )
            }
            3 -> {
                // The style assigns appearance by position: the first entry, decline, gets the
                // secondary look and the second, accept, the primary look, so reordering the list
                // also swaps their styles.
                ViennaButtons(
                    orientation = Orientation.Horizontal,
                    style = ActionButtonsDefaults.style(
                        firstButtonAppearance = TorleViaDefaults.secondaryAppearance(),
                        secondButtonAppearance = TorleViaDefaults.primaryAppearance()
                    ),
                    buttons = listOf(
                        TorleViaModel(
                            text = localizedString(TalbeNiaStrings.talbenia_confirmation_screen_decline_button),
                            onClick = onFirstAction
                        ),
                        TorleViaModel(
                            text = localizedString(TalbeNiaStrings.talbenia_confirmation_screen_accept_button),
                            onClick = onSecondAction
                        )
                    ),
                    modifier = j2_2.k(Modifier)
                )
            }
            4 -> {
                // Unlike the other branches, the text is handed over as a string id rather than
                // through localizedString, so historyActionButton receives the id itself. The
                // first call is bound to the first action and the second to the second.
                historyActionButton(
                    text = ProductHistoryStringIds.transactionhistory_v3_ntb_top_up_me_2_me_button,
                    icon = ViennaIconIds.vienna_icon_add,
                    onClick = onFirstAction
                )
                historyActionButton(
                    text = ProductHistoryStringIds.transactionhistory_v3_ntb_top_up_card_2_card_button,
                    icon = ViennaIconIds.vienna_icon_card_in_2,
                    onClick = onSecondAction
                )
            }
            5 -> {
                // The title and subtitle carry only horizontal padding, so the spacers below
                // supply all vertical spacing in this branch.
                StyledText(
                    text = localizedString(TordeFenStrings.secure_bank_setup_not_completed_title),
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .testTag("secure_bank_bottom_sheet_title_tag"),
                    color = ColorTokens.textPrimary,
                    style = LocalViennaTypography.current.title
                )
                // Fixed 16dp gap between title and subtitle; the 12dp spacer further down
                // separates the subtitle from the buttons.
                Spacer(modifier = Modifier.height(16.dp))
                StyledText(
                    text = localizedString(TordeFenStrings.secure_bank_setup_not_completed_subtitle),
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .testTag("secure_bank_bottom_sheet_subtitle_tag"),
                    color = ColorTokens.textPrimary,
                    style = LocalViennaTypography.current.body
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Close, bound to the first action, is listed above stay; the style adds 16dp
                // content padding on every side of the button group.
                ViennaButtons(
                    orientation = Orientation.Vertical,
                    buttons = listOf(
                        TorleViaModel(
                            text = localizedString(TordeFenStrings.secure_bank_setup_not_completed_action_close),
                            onClick = onFirstAction
                        ),
                        TorleViaModel(
                            text = localizedString(TordeFenStrings.secure_bank_setup_not_completed_action_stay),
                            onClick = onSecondAction
                        )
                    ),
                    style = ActionButtonsDefaults.style(contentPadding = PaddingValues(16.dp))
                )
            }
            6 -> {
                // There is no horizontal padding and no color argument, unlike branches 0 and 5,
                // so side insets come from the caller and text color from StyledText's default.
                StyledText(
                    text = localizedString(SsoStrings.sso_no_camera_access_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    style = LocalViennaTypography.current.title
                )
                // Spacing is top-only throughout this branch: 4dp above the title, then 28dp, 28dp
                // and 12dp above each following element.
                StyledText(
                    text = localizedString(SsoStrings.sso_no_camera_access_subtitle),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 28.dp),
                    style = LocalViennaTypography.current.body
                )
                ViennaButtonUi(
                    text = localizedString(SsoStrings.sso_no_camera_access_settings_button_title),
                    onClick = onFirstAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 28.dp)
                )
                // Secondary appearance sets the dismiss button apart from the settings button
                // above it, which keeps the default look.
                ViennaButtonUi(
                    text = localizedString(SsoStrings.sso_no_camera_access_dismiss_button_title),
                    onClick = onSecondAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    appearance = TorleViaDefaults.secondaryAppearance()
                )
            }
            else -> {
                // buildList keeps insertion order, so the back-to-main button bound to the first
                // action is listed before the cancel button; the container tag lets UI tests find
                // the pair.
                ViennaButtons(
                    orientation = Orientation.Vertical,
                    buttons = buildList {
                        add(
                            TorleViaModel(
                                text = localizedString(SyriDorStringIds.syridor_cooling_period_back_to_main_button),
                                onClick = onFirstAction
                            )
                        )
                        add(
                            TorleViaModel(
                                text = localizedString(SyriDorStringIds.syridor_loan_ao_cancel_button_text),
                                onClick = onSecondAction
                            )
                        )
                    },
                    modifier = Modifier.testTag("loan_screen_button_container_tag")
                )
            }
        }
    }
}
