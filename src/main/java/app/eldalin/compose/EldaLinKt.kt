/*
 * Renders the promotion settings screen from an EldaLinState and reports user actions by passing
 * EldaLinEvent values to perform, never changing state itself. EldaLinContent stacks a switch row,
 * a feedback cell and a hint tip in one column, and the last two appear only when their state
 * flags are set. PromotionSwitchItem turns a switch toggle into one of two events depending on
 * whether the promotion is currently on. It also disables the switch while enablePromotionLoading
 * is true.
 */
package app.eldalin.compose

import app.resources8.ViennaIconIds
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.switchui.ClickableSwitch
import app.ui.colors.SquircleIconModel
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import appearance.buttonAppearance
import cells.AppCell
import cells.SquircleIcon
import text.ViennaText
import ru.telvoro.eldalin.presentation.model.EldaLinEvent
import ru.telvoro.eldalin.presentation.model.EldaLinState
import theme.LocalViennaTypography
import theme.ViennaColors
import tips.PromotionTip
import tips.PromotionTipAppearance

@Composable
fun EldaLinContent(
    state: EldaLinState,
    padding: PaddingValues,
    perform: (EldaLinEvent) -> Unit,
) {
    // Padding is applied before the background, so the background is painted only inside the
    // passed insets, not under them.
    Column(
        modifier = Modifier
            .padding(padding)
            .background(ViennaColors.background())
            .fillMaxSize(),
    ) {
        PromotionSwitchItem(
            state = state,
            perform = perform
        )

        // The feedback entry exists only while the promotion is on, so turning the promotion off
        // removes this cell on the next recomposition.
        if (state.promotionEnabled) {
            AppCell(
                modifier = Modifier.clickable {
                    perform(EldaLinEvent.OpenFeedback)
                },
                leftContent = SquircleIcon(
                    painterResource(ViennaIconIds.vienna_icon_chat_1),
                    SquircleIconModel(
                        ViennaColors.accent(),
                        ViennaColors.accent(),
                        ViennaColors.iconOnAccent(),
                        ViennaColors.accentDisabled(),
                    ),
                    "feedback item",
                ),
                content = TitleFirstContent(
                    title = TextValue(stringResource(app.eldalin.EldaLinStringRes.eldalin_feedback_item_title)),
                    description = TextValue(stringResource(app.eldalin.EldaLinStringRes.eldalin_feedback_item_description))
                ),
                rightContent = IconContent(
                    "cell arrow",
                    painterResource(ViennaIconIds.vienna_icon_chevron)
                )
            )
        }

        // This flag is independent of promotionEnabled, so the tip can appear in either switch
        // position.
        if (state.isChangeHintVisible) {
            PromotionTip(
                modifier = Modifier.padding(16.dp),
                text = stringResource(state.changeHintText),
                appearance = PromotionTipAppearance(
                    backgroundColor = ViennaColors.tipBackground(),
                    textColor = ViennaColors.tipContent(),
                    primaryButtonAppearance = buttonAppearance(),
                    secondaryButtonAppearance = buttonAppearance(),
                )
            )
        }
    }
}

@Composable
fun PromotionSwitchItem(
    state: EldaLinState,
    perform: (EldaLinEvent) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width the switch leaves free, so long text wraps
        // instead of pushing the switch out of the row. The end padding keeps a 4 dp gap before
        // the switch.
        Column(
            modifier = Modifier
                .padding(end = 4.dp)
                .weight(1f)
        ) {
            ViennaText(
                text = stringResource(
                    id = app.eldalin.EldaLinStringRes.eldalin_switch_item_title
                ),
                style = LocalViennaTypography.current.t1
            )

            ViennaText(
                text = stringResource(
                    id = app.eldalin.EldaLinStringRes.eldalin_switch_item_description
                ),
                modifier = Modifier.padding(top = 4.dp),
                color = ViennaColors.textSecondary(),
                style = LocalViennaTypography.current.t2
            )
        }

        // The switch is controlled: it shows state.promotionEnabled and moves only after a handled
        // event changes that state.
        ClickableSwitch(
            checked = state.promotionEnabled,
            onCheckedChange = { promotionEnabled ->
                // While the promotion is on, switching goes through a confirmation screen
                if (state.promotionEnabled) {
                    // The new checked value is not passed on here; this event only asks for
                    // confirmation.
                    perform(EldaLinEvent.ShowConfirmScreen)
                } else {
                    // This is reached only while the promotion is off, so promotionEnabled is the
                    // requested new value, true for a tap on the off switch.
                    perform(EldaLinEvent.EnablePromotion(promotionEnabled))
                }
            },
            enabled = !state.enablePromotionLoading
        )
    }
}
