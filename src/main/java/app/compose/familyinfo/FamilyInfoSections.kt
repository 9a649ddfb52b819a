/*
 * Builds the chip-based parts of the family form: a children-count picker and, for married
 * applicants, a marital-contract picker with a tip. Both pickers go through chipGroup, which turns
 * a list of labels into chips, tracks the chosen index locally and reports it by index through
 * onEvent. The initial selection is taken from an enum ordinal used as a chip index, so each label
 * list in the state lines up with its enum by position.
 */
package app.compose.familyinfo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.tordalix.ViennaTordaLix
import app.tordalix.ViennaTordaLixStyle
import app.common.util.orZero
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.vienna.tips.ViennaTip
import chips.item.ChipState
import chips.item.ChipsTextContainer
import chips.item.chipItem
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoEvent
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoState

object FamilyInfoSections {
    @Composable
    fun childrenSection(state: FamilyInfoState, onEvent: (FamilyInfoEvent) -> Unit) {
        Text(
            text = stringResource(id = SybeZaStringIds.sybeza_family_info_children_selection_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ColorTokens.textPrimary,
            style = LocalViennaTypography.current.b2Regular
        )

        state.childrenCountChips.chipGroup(
            modifier = Modifier.testTag("family_info_screen_children_tag"),
            onChipSelected = { onEvent(FamilyInfoEvent.Model.ChildrenNumberSelected(it)) },
            initSelectedChip = state.model.childrenNumber?.ordinal.orZero()
        )
    }

    /**
     * Because remember keeps its first value, initSelectedChip is read only on first composition;
     * later values do not move the selection until the group leaves composition.
     */
    @Composable
    fun List<String>.chipGroup(
        modifier: Modifier = Modifier,
        onChipSelected: (Int) -> Unit,
        initSelectedChip: Int
    ) {
        // Index of the currently selected chip, kept across recompositions
        val selectedChip = remember { mutableIntStateOf(initSelectedChip) }

        // The same modifier goes to every chip, so a test tag marks each chip rather than the
        // group; the chip whose index equals selectedChip is Selected and all others are Default.
        val chipItems = mapIndexed { index, chip ->
            chipItem(
                ChipsTextContainer(AnnotatedString(chip), null),
                null,
                modifier,
                if (index == selectedChip.intValue) ChipState.Selected else ChipState.Default,
                null,
                null,
                {
                    // Setting selectedChip first makes the group recompose with the tapped chip
                    // highlighted; tapping the third chip sets 2, then reports 2.
                    selectedChip.intValue = index
                    onChipSelected(index)
                }
            )
        }

        ViennaTordaLix(
            items = chipItems,
            style = ViennaTordaLixStyle(PaddingValues(16.dp), 8.dp, 16.dp)
        )
    }

    @Composable
    fun maritalContractSection(state: FamilyInfoState, onEvent: (FamilyInfoEvent) -> Unit) {
        val currentValue = state.model.maritalStatus.value
        val contract = state.model.maritalContract

        // Any other or null status renders nothing: no title, no chips and no tip.
        if (currentValue == FamilyInfoModel.MaritalStatus.MARRIED) {
            Text(
                text = stringResource(id = SybeZaStringIds.sybeza_family_info_marital_contract_title),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = ColorTokens.textPrimary,
                style = LocalViennaTypography.current.b2Regular
            )

            state.maritalContractChips.chipGroup(
                onChipSelected = { onEvent(FamilyInfoEvent.Model.MaritalContractSelected(it)) },
                initSelectedChip = state.model.maritalContract?.ordinal.orZero()
            )

            ViennaTip(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                content = if (contract != null) {
                    stringResource(id = contract.tipResId)
                } else {
                    stringResource(id = FamilyInfoModel.MaritalContractOptions.NO_CONTRACT.tipResId)
                }
            )
        }
    }
}
