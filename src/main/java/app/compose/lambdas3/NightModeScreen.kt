/*
 * Lets the user pick a night mode option from a horizontal row of images with captions and
 * checkboxes. NightModeScreen observes the view model's state and reports the system dark-theme
 * flag to it. It passes each selection to changeMode with both the option's index and the option,
 * and passes back presses to onBackClick. NightModeContent draws a title bar, then one equal-width
 * column per entry in nighModeOptions. A column is marked checked when its index equals
 * checkedItemIndex, so that index must refer to positions in the same list.
 */
package app.compose.lambdas3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.state.rememberLiveDataStateOf
import app.navbar.ViennaTopAppBarWithTexts
import app.profile.ProfileStrings
import app.resources8.ViennaIconIds
import app.ui.checkbox.ViennaCheckBox
import app.clickableicon.ViennaDefaultClickableIconModel
import app.ui.theme2.LocalViennaTypography
import profile.viewmodel.NightModeViewModel
import ru.telvoro.profile.presentation.model.NightModeOption
import ru.telvoro.profile.presentation.model.NightModeViewEvent
import ru.telvoro.profile.presentation.model.NightModeViewState

@Composable
fun NightModeScreen(
    viewModel: NightModeViewModel
) {

    val value by rememberLiveDataStateOf(
        liveData = viewModel.state(),
        initial = NightModeViewState.Initial()
    )

    // This value is read during composition, so a system theme switch recomposes the screen with
    // the new value, and that restarts the effect below.
    val isDarkTheme = isSystemInDarkTheme()

    // Reports the current system theme to the view model whenever it changes
    LaunchedEffect(key1 = isDarkTheme) {
        // The effect also runs on the first composition, so the view model learns the starting
        // theme even if it never changes.
        viewModel.handleEvent(NightModeViewEvent.DarkMode(isDarkTheme))
    }

    NightModeContent(
        value,
        onChangedMode = { index, option ->
            viewModel.changeMode(index, option)
        },
        onBackClick = {
            viewModel.onBackClick()
        }
    )
}

@Composable
fun NightModeContent(
    state: NightModeViewState,
    onChangedMode: (Int, NightModeOption) -> Unit,
    onBackClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().statusBarsPadding()) {
        NightModeTitleBar(onBackClick = onBackClick)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .padding(horizontal = 24.dp)
        ) {
            // Example: with three options and checkedItemIndex 1, only the middle column is
            // checked. If the index matches no position, no column is checked, and an empty list
            // leaves the row empty.
            state.nighModeOptions.forEachIndexed { index: Int, option: NightModeOption ->
                Option(option, state.checkedItemIndex == index, onClick = {
                    onChangedMode.invoke(index, option)
                })
            }
        }
    }
}

@Composable
private fun RowScope.Option(
    option: NightModeOption,
    checked: Boolean,
    onClick: () -> Unit,
) {
    // One resolved string serves as both the image description and the visible caption.
    val textInformation = stringResource(option.titleRes)
    Column(
        modifier = Modifier
            .weight(1f)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(option.imageRes),
            contentDescription = textInformation,
            modifier = Modifier.padding(8.dp)
        )
        Text(
            text = textInformation,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .padding(horizontal = 8.dp),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.caption1Regular
        )
        // The checked flag comes from the index comparison in NightModeContent. Taps anywhere in
        // the column, not just on the checkbox, call onClick.
        ViennaCheckBox(true, checked, Modifier.padding(vertical = 8.dp))
    }
}

@Composable
private fun NightModeTitleBar(
    onBackClick: () -> Unit
) {
    // The test tag lets UI tests find the bar, and the back icon calls onBackClick.
    ViennaTopAppBarWithTexts(
        modifier = Modifier.testTag("night_mode_title_tag"),
        title = AnnotatedString(stringResource(ProfileStrings.profile_personal_night_mode_title)),
        navigationIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            onBackClick,
            painterResource(ViennaIconIds.vienna_icon_back)
        )
    )
}
