/*
 * Builds the setup screen: a scaffold with a close button in the top bar, a centred title,
 * subtitle and illustration, and a success card shown through the scaffold's snack bar slot.
 * SetUpScreen connects both the close and the continue callbacks to the view model's
 * setupNotCompleted. It also composes a once-only launched effect that receives the current
 * Context. SetUpStateContainer owns one remembered boolean that decides whether the card is shown.
 * It passes that flag to content.showSetUpStep, a SideEffect sets it to true after each committed
 * composition, and the card's close button sets it back to false.
 */
package tordefen.setup.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.compose7.ScaffoldLayout
import app.core.flags.TordeFenDrawables
import app.core.flags.TordeFenStrings
import app.navbar.NavBarIcons
import app.navbar.TopAppBar
import app.navbar.ViennaDefaults
import app.passport.ui.ContainerCard
import app.presenter.SetupStepPermitViewModel
import theme.ColorTokens
import theme.LocalViennaTypography
import app.resources8.ViennaIconIds
import ru.telvoro.tordefen.presentation.ui.compose.setup.SetUpContent

/**
 * The close callback goes only to the top bar. onSuccessContinuePressed is given to the card
 * twice, as the button model's onClick and as onPrimaryButtonClick.
 */
@Composable
private fun SetUpStateContainer(
    content: SetUpContent,
    onClosePressed: () -> Unit,
    onSuccessContinuePressed: () -> Unit,
) {
    // remember keeps this flag across recompositions but not across configuration changes, because
    // rememberSaveable is not used. While it is false, the snack bar slot stays empty.
    val closeDialogState = remember { mutableStateOf(false) }
    ScaffoldLayout(
        topBar = {
            CloseTopBar(
                onClosePressed,
            )
        },
        snackBarHost = {
            if (closeDialogState.value) {
                // The subtitle resource takes one format argument, which extractValue builds from
                // a second string resource and SetupTimeToRu.
                ContainerCard(
                    title = stringResource(TordeFenStrings.secure_bank_choose_sub_account_container_title),
                    subtitle =
                        stringResource(
                            TordeFenStrings.secure_bank_setup_step_2_subtitle,
                            extractValue(TordeFenStrings.secure_bank_setup_time_to_ru, SetupTimeToRu),
                        ),
                    titleOnTop = true,
                    displayCloseButton = true,
                    containerColor = ColorTokens.dynamicColorUpperB0(),
                    primaryButton =
                        buttonModel(
                            title = stringResource(TordeFenStrings.secure_bank_default_continue),
                            onClick = onSuccessContinuePressed,
                        ),
                    closeButton = false,
                    onPrimaryButtonClick = onSuccessContinuePressed,
                    onCloseButtonClick = {
                        closeDialogState.value = false
                    },
                    containerImage = {
                        Image(
                            painter = painterResource(TordeFenDrawables.secure_bank_img_call_detector_info_transparent),
                            modifier = Modifier.size(180.dp),
                            contentScale = ContentScale.Fit,
                            contentDescription = null,
                        )
                    },
                )
            }
        },
        containerColor = ColorTokens.dynamicColorLowerC(),
    ) {
        // it is the scaffold's inner padding, so the column is laid out below the top bar instead
        // of under it.
        Step1Content(it)
    }
    // This is called during composition with the current flag. On the first composition it sees
    // false, and in the recomposition triggered by the SideEffect write it sees true.
    content.showSetUpStep(
        showSetupEnabledSuccessDialog = closeDialogState.value,
    )
    // SideEffect runs after every composition that commits. Writing true here changes observed
    // state, which schedules a recomposition in which the card is shown, starting right after the
    // first frame.
    SideEffect {
        closeDialogState.value = true
    }
}

/**
 * The bar has a single navigation icon that calls onCloseClick. Its top padding is the
 * safe-content top inset passed through sumPaddingValues with an extra 24 dp at the top.
 */
@Composable
private fun CloseTopBar(onCloseClick: () -> Unit) {
    TopAppBar(
        navIcons =
            NavBarIcons(
                listOf(
                    ViennaDefaultClickableIconModel(
                        null,
                        null,
                        onCloseClick,
                        painterResource(ViennaIconIds.vienna_icon_closecancelx),
                    ),
                ),
            ),
        padding =
            WindowInsets.safeContent.only(WindowInsetsSides.Top).asPaddingValues().sumPaddingValues(
                PaddingValues(top = 24.dp),
            ),
        style =
            ViennaDefaults.createLabelStyle(
                ColorTokens.paletteUpperB0,
            ),
    )
}

/**
 * LaunchedEffect keyed on Unit starts its coroutine once, when this enters composition, and
 * cancels it when it leaves. The effect's own coroutine scope is passed along with the Context, an
 * empty array and an empty set.
 */
@Composable
private fun LaunchWithContext() {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        StartupInitializers.launchRequiredLibraries(arrayOf(), setOf(), context = context, this)
    }
}

/**
 * Close and continue both end in viewModel.setupNotCompleted. LaunchWithContext is composed next
 * to the container, so its effect starts the first time this screen is displayed.
 */
@Composable
fun SetUpScreen(
    viewModel: SetupStepPermitViewModel,
    setUpContent: SetUpContent,
) {
    SetUpStateContainer(
        content = setUpContent,
        onClosePressed = {
            viewModel.setupNotCompleted()
        },
        onSuccessContinuePressed = {
            viewModel.setupNotCompleted()
        },
    )
    LaunchWithContext()
}

/**
 * The two spacers with equal weight 1f split whatever height is left after the texts and image.
 * For example, 200 dp of spare height gives 100 dp above the illustration and 100 dp below it.
 */
@Composable
private fun Step1Content(paddingValues: PaddingValues) {
    Column(
        modifier =
            Modifier.padding(paddingValues),
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(TordeFenStrings.secure_bank_setup_step_1_title),
            style = LocalViennaTypography.current.h2,
            color = ColorTokens.dynamicColorUpperM0(),
            modifier =
                Modifier.fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .testTag("setup_screen_title_tag"),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(TordeFenStrings.secure_bank_setup_step_1_subtitle),
            style = LocalViennaTypography.current.b1Regular,
            color = ColorTokens.dynamicColorUpperN0(),
            modifier =
                Modifier.fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .testTag("setup_screen_subtitle_tag"),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(TordeFenDrawables.secure_bank_img_call_detector_info_transparent),
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
            contentDescription = null,
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}
