/*
 * Builds the settings screen where the user picks how main-screen headers look. viewModelContent
 * collects the view model's state and sends selection, save and back events to it. settingsContent
 * lays out a scrolling column with a title bar, an animated preview and one radio row per header
 * option, with a save button pinned below. headersStyleSection keeps its Lottie preview in step
 * with the checked style and animates only after the style has changed.
 */
package app.compose.wrappers2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import ru.telvoro.mainv2.R
import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle
import ru.telvoro.mainv2.presentation.model.viewsettings.MainScreenSettingsHeadersOption
import ru.telvoro.mainv2.presentation.model.viewsettings.MainScreenViewSettingsViewState
import theme.ColorTokens as ViennaTheme

@Composable
fun headersStyleSection(style: MainScreenHeadersStyle) {
    val isCompact = style == MainScreenHeadersStyle.COMPACT
    // Height follows screen width so the preview keeps a fixed aspect ratio; on a 360dp-wide
    // screen it is 360 × 0.688 = 247.68, truncated to 247dp.
    val animationHeight = (LocalConfiguration.current.screenWidthDp * 0.688).toInt().dp
    // style shown when the section first appeared
    val initialStyle = remember { style }
    // Set the first time the style differs from initialStyle and never reset, so a later return to
    // the initial style still animates.
    val wasChanged = remember { mutableStateOf(false) }
    val composition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.main_v2_anim_settings_change)
    )
    val animatable = rememberLottieAnimatable()

    // Runs once on entry and places the preview on the end frame for COMPACT and the start frame
    // otherwise, without playing it.
    LaunchedEffect(Unit) {
        animatable.snapTo(
            composition = composition.value,
            progress = if (style == MainScreenHeadersStyle.COMPACT) 1f else 0f,
        )
    }

    // animates between the two header styles whenever the selection changes
    LaunchedEffect(style) {
        // Skips the first launch, where style still equals initialStyle, so opening the screen
        // plays nothing. Example: the screen opens on COMPACT, the user picks another style (it
        // animates), then COMPACT again; wasChanged is now true, so that change animates too.
        if (style == initialStyle && !wasChanged.value) return@LaunchedEffect
        wasChanged.value = true
        // Positive speed plays toward the compact end frame and negative speed plays back toward
        // the start; a newer style restarts this effect and cancels a run still in progress.
        animatable.animate(
            composition = composition.value,
            speed = if (isCompact) 1f else -1f,
        )
    }

    // The 8dp top and 16dp bottom padding fall inside the fixed height, so the backdrop and the
    // animation share what remains.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(animationHeight)
            .padding(top = 8.dp, bottom = 16.dp)
    ) {
        // Drawn first, so it sits under the animation as a rounded backdrop inset 24dp per side.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp)
                .background(ViennaTheme.backgroundTertiary, RoundedCornerShape(20))
        )
        LottieAnimation(
            composition = composition.value,
            progress = { animatable.progress },
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer(clip = true),
            contentScale = ContentScale.FillWidth,
        )
    }
}

@Composable
fun viewModelContent(viewModel: MainScreenViewSettingsViewModel) {
    // Initial() is shown until the view model's flow emits.
    val state = viewModel.state().collectAsState(MainScreenViewSettingsViewState.Initial())
    ScreenCard(onBack = { viewModel.onBack() })

    settingsContent(
        state = state.value,
        onChangedMode = {
            viewModel.onChangedMode(it)
        },
        onSave = {
            viewModel.onSave()
        },
        onBack = {
            viewModel.onBack()
        }
    )
}

@Composable
fun settingsContent(
    state: MainScreenViewSettingsViewState,
    onChangedMode: (MainScreenSettingsHeadersOption) -> Unit,
    onSave: () -> Unit,
    onBack: () -> Unit
) {
    val scrollState = rememberScrollState()
    val scrollBehavior = rememberTopBarScrollBehavior()
    // The inner column takes all height left after the save button, which keeps the button pinned
    // at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaTheme.backgroundPrimary, RectangleShape)
            .statusBarsPadding()
    ) {
        // nestedScroll comes before verticalScroll so the title bar's scroll behavior receives the
        // list's scroll deltas.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .verticalScroll(scrollState)
        ) {
            val title = stringResource(R.string.main_v2_settings_main_screen_title)
            TitleBar(
                title = TopBarTitle(
                    TopBarTitleText(AnnotatedString(title), AnnotatedString(title)),
                    null,
                    null
                ),
                scrollBehavior = scrollBehavior,
                navigationIcon = TopBarNavigationIcon(
                    null,
                    null,
                    onBack,
                    painterResource(ViennaIconIds.vienna_icon_back)
                )
            )

            headersStyleSection(style = state.checkedStyle)

            // A row is checked when its position equals the index the state maps checkedStyle to,
            // so headerOptions must follow that same order.
            state.headerOptions.forEachIndexed { uiIndex, item ->
                SimpleCell(
                    text = CellTitle(
                        CellText(stringResource(item.titleRes)),
                        CellText(stringResource(item.subtitleRes))
                    ),
                    trailing = CellRadioButton(
                        uiIndex == MainScreenViewSettingsViewState.getUiIndexByStyle(state.checkedStyle)
                    ),
                    modifier = Modifier.clickable {
                        // Only reports the choice; nothing is stored until onSave runs.
                        onChangedMode(item)
                    }
                )
            }
        }
        // Outside the scrolling column so it stays visible; navigationBarsPadding lifts it above
        // the system navigation bar.
        TorleVia(
            text = stringResource(R.string.main_v2_settings_main_screen_save),
            onClick = onSave,
            modifier = Modifier
                .fillMaxWidth()
                .bottomButtonPadding()
                .navigationBarsPadding()
                .padding(vertical = 8.dp)
        )
    }
}
