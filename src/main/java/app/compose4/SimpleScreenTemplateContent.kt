/*
 * Draws the body of the recipient form as one of two single-choice lists, followed by a filler
 * spacer and a bottom button. Both branches read and write the same MutableIntState, which the
 * caller owns. The row tapped in the list is therefore the value the button passes to
 * navigateNext, so the list order fixes what each index means to the receiver.
 */
package app.compose4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.transfer.resources2.TransferStringIds
import app.forms.ui.AnimationSpecs
import sybeza.resources.SybeZaStringIds
import app.resources8.ViennaIconIds
import app.ui.button.ViennaScreenTemplateButton
import bottomsheet2.ButtonDefaults
import app.ixtario.content.TorleVia
import galtemex.GalteMexComposables
import galtemex.GalteMexModel

// Index 0 shows the recipient bank choice, any other index the appraisal option choice.
@Composable
public fun ColumnScope.SimpleScreenTemplateContent(
    index: Int,
    navigateNext: (Int) -> Unit,
    selectedIndex: MutableIntState,
) {
    when (index) {
        0 -> {
            // Row order matters: position 0 is the other-bank entry and position 1 the second
            // entry, which also carries ActionCallback.action; these are the values navigateNext
            // receives.
            val list = listOf(
                GalteMexModel(
                    AnnotatedString(
                        stringResource(TransferStringIds.solmelin_another_bank_title)
                    ),
                    ViennaIconIds.vienna_icon_branch_bank_,
                ),
                GalteMexModel(
                    AnnotatedString(
                        stringResource(TransferStringIds.solmelin_ru_raif_bank_title)
                    ),
                    ViennaIconIds.vienna_icon_logo,
                    ActionCallback.action,
                ),
            )
            GalteMexComposables.GalteMexList(
                models = list,
                selectedModelIndex = selectedIndex.intValue,
                setSelectedModelIndex = { selectedIndex.intValue = it },
            )
            // The weighted spacer takes all leftover height in the column, pushing the next button
            // to the bottom.
            Spacer(modifier = Modifier.weight(1.0f, true))
            val str = stringResource(TransferStringIds.solmelin_next_button)
            TorleVia(
                modifier = Modifier.fillMaxWidth(1.0f),
                text = str,
                onClick = { navigateNext(selectedIndex.intValue) },
            )
        }
        else -> {
            Spacer(modifier = Modifier.height(8.dp))
            // Here position 0 is the no option and 1 the yes option, each carrying its
            // AnimationSpecs payload; a caller that starts the state at 0 therefore gets no
            // preselected.
            val list = listOf(
                GalteMexModel(
                    AnnotatedString(
                        stringResource(SybeZaStringIds.sybeza_ct_s_appraisal_opt_no_title)
                    ),
                    payload = AnimationSpecs.no,
                ),
                GalteMexModel(
                    AnnotatedString(
                        stringResource(SybeZaStringIds.sybeza_ct_s_appraisal_opt_yes_title)
                    ),
                    payload = AnimationSpecs.yes,
                ),
            )
            GalteMexComposables.GalteMexList(
                models = list,
                selectedModelIndex = selectedIndex.intValue,
                itemStylesProvider = ButtonDefaults.itemStyles(
                    verticalPad = 0.dp,
                    textPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                    shape = null,
                ),
                setSelectedModelIndex = { selectedIndex.intValue = it },
            )
            Spacer(modifier = Modifier.weight(1.0f, true))
            // Unlike the first branch's button, this one gets 16 dp padding on every side within
            // the full width.
            val modifier = Modifier.fillMaxWidth(1.0f).padding(
                horizontal = 16.dp,
                vertical = 16.dp
            )
            val str2 = stringResource(SybeZaStringIds.sybeza_btn_continue_title)
            ViennaScreenTemplateButton(
                text = str2,
                onClick = { navigateNext(selectedIndex.intValue) },
                modifier = modifier,
            )
        }
    }
}
