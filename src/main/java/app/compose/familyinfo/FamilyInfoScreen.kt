/*
 * Renders the family-information form from a FamilyInfoState and turns each user action into a
 * FamilyInfoEvent sent through one onEvent callback. screen links this UI to the view model: it
 * observes the state LiveData and hands the value and perform to content. content lays out the
 * form body inside the screen template, with a footer holding the continue button on top of it.
 * loanTypeSection picks a switch or a read-only selector cell, and the cell adds the contract
 * section from FamilyInfoSections below it.
 */
package app.compose.familyinfo

import talvatra.TalvaTra
import talvatra.TorleViaModel
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.marital.FamilyInfoViewModel
import app.resources8.ViennaIconIds
import theme.ColorTokens
import buttoncontainer.ActionButtonContainerDefaults
import footer.FooterContainer
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoEvent
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoState
import screentemplate.ViennaSimpleScreenTemplate
import textinput.ViennaTextInputDefaults
import textinputfield.ViennaTextInput
import app.ui.layout.SwitcherContent
import app.ui.layout.TextValue
import vienna.cell.ViennaCellLeftSideContent
import garrovo.ViennaSimpleCell
import garrovo.viennaSimpleCellDimensions

object FamilyInfoScreen {
    @Composable
    fun screen(viewModel: FamilyInfoViewModel) {
        // observeAsState starts from the LiveData's current value, so if the view model holds no
        // state when the screen first composes, requireNotNull throws instead of drawing an empty
        // form.
        val state = requireNotNull(viewModel.state().observeAsState().value)
        content(state = state, onEvent = viewModel::perform)
    }

    @Suppress("LongMethod")
    @Composable
    fun content(state: FamilyInfoState, onEvent: (FamilyInfoEvent) -> Unit) {
        // The outer Box lets the footer be aligned to the bottom centre over the template; the
        // status bar inset and the 8 dp side padding apply to both.
        Box(
            modifier = Modifier
                .statusBarsPadding()
                .padding(horizontal = 8.dp)
        ) {
            ViennaSimpleScreenTemplate(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ColorTokens.backgroundPrimary),
                title = stringResource(id = SybeZaStringIds.sybeza_family_info_screen_title),
                leftNavIcon = ViennaIconIds.vienna_icon_back,
                onLeftIconClick = { onEvent(FamilyInfoEvent.Back) }
            ) {
                loanTypeSection(state, onEvent)

                // With a null childrenNumber the whole children section, title included, is left
                // out.
                if (state.model.childrenNumber != null) {
                    FamilyInfoSections.childrenSection(state, onEvent)
                }
            }

            FooterContainer(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
            ) {
                TalvaTra(
                    modifier = Modifier.testTag("family_info_screen_next_button_tag"),
                    buttonModel = TorleViaModel(
                        text = stringResource(id = SybeZaStringIds.sybeza_common_continue_button),
                        action = { onEvent(FamilyInfoEvent.Click.Continue) },
                        isLoading = state.isLoading
                    ),
                    talvaTraStyle = ActionButtonContainerDefaults.style(
                        contentPadding = PaddingValues(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 8.dp
                        )
                    )
                )
            }
        }
    }

    @Composable
    fun loanTypeSection(state: FamilyInfoState, onEvent: (FamilyInfoEvent) -> Unit) {
        // Only one of the two inputs is shown: true gives the switch, false gives the selector
        // cell together with its contract section.
        if (state.model.isGetLoanUnderBail) {
            maritalStatusSwitch(onEvent)
        } else {
            maritalStatusCell(state, onEvent)
        }
    }

    @Composable
    fun maritalStatusCell(state: FamilyInfoState, onEvent: (FamilyInfoEvent) -> Unit) {
        val currentValue = state.model.maritalStatus.value

        // The field is disabled and drops edits, so its text changes only through state: a tap
        // emits SelectMaritalStatus and the chosen status comes back in a later state.
        ViennaTextInput(
            modifier = Modifier
                .clickable { onEvent(FamilyInfoEvent.Click.SelectMaritalStatus) }
                .testTag("family_info_screen_marital_cell_tag"),
            value = if (currentValue != null) {
                // A non-null status is shown as its title resource; null leaves the field empty.
                TextFieldValue(text = stringResource(id = currentValue.titleResId))
            } else {
                TextFieldValue()
            },
            onValueChange = {},
            enabled = false,
            trailingIcon = painterResource(id = ViennaIconIds.vienna_icon_chevron),
            title = AnnotatedString(
                stringResource(id = SybeZaStringIds.sybeza_family_info_marital_status_placeholder)
            ),
            info = AnnotatedString(
                state.model.maritalStatus.errorResId?.let { stringResource(id = it) } ?: ""
            ),
            isError = state.model.maritalStatus.errorResId != null,
            viennaTextInputStyle = ViennaTextInputDefaults.style(
                containerColor = ColorTokens.backgroundSecondary,
                textColor = ColorTokens.textPrimary,
                disabledTextColor = ColorTokens.textSecondary
            ),
            viennaTextInputDimens = ViennaTextInputDefaults.dimens(horizontalPadding = 16.dp)
        )

        // Placed after the input so it appears below it; the section itself decides to render only
        // for MARRIED.
        FamilyInfoSections.maritalContractSection(state, onEvent)
    }

    @Composable
    fun maritalStatusSwitch(onEvent: (FamilyInfoEvent) -> Unit) {
        // The switch position is held locally and starts unchecked rather than being read from
        // state, so it resets to false whenever this composable leaves composition and comes back.
        var isSwitchChecked by remember { mutableStateOf(false) }
        ViennaSimpleCell(
            leftSideContent = ViennaCellLeftSideContent(
                TextValue(stringResource(id = SybeZaStringIds.sybeza_family_info_marital_status_switch_title)),
                null
            ),
            rightSideContent = SwitcherContent(isSwitchChecked),
            onClickAction = {
                onEvent(FamilyInfoEvent.Switch.MaritalStatus(!isSwitchChecked))
                isSwitchChecked = !isSwitchChecked
            },
            dimens = viennaSimpleCellDimensions(
                padding = PaddingValues(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 12.dp
                )
            )
        )
    }
}
