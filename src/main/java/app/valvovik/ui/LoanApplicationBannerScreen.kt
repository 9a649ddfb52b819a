/*
 * Builds the loan application confirmation banner from three composables. One is a nav bar with an
 * icon and a large title, one is a scrollable body with explanatory text and two full-width
 * buttons, and one is a container that puts LoanBannerComposable on a shaped surface. The body and
 * the container only pass through what they are given: clicks go to the caller's callbacks, and
 * the state and event sink go on to LoanBannerComposable.
 */
package app.valvovik.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import torlevia.TorleViaDefaults
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.ui.button.TorleVia
import app.ui.scroll.rememberNavBarScrollBehavior
import app.ui.shape.BannerShape
import app.ui.text.ViennaText
import app.ui.theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import app.ixtario.content.TypographyStyle
import ru.telvoro.syridor.presentation.model.LoanAppUpSaleCalculatorEvent
import ru.telvoro.syridor.presentation.model.LoanApplicationBannerState
import signing.SyriDorStringIds

/**
 * Stacks the state's body text above a continue button and a skip button. Each button click calls
 * the matching callback directly, and the only state kept here is the scroll position.
 */
@Composable
fun LoanApplicationBannerContent(
    state: LoanApplicationBannerState,
    onContinueClick: () -> Unit,
    onSkipClick: () -> Unit
) {
    // The scroll state is remembered here, so the position survives recomposition but resets when
    // the column leaves the composition.
    Column(
        modifier = Modifier
            .background(color = ColorTokens.rcBackgroundSecondary)
            .verticalScroll(rememberScrollState())
    ) {
        // Every child keeps 24 dp side padding. The text and the continue button also leave 24 dp
        // below them, while the last button leaves only 8 dp.
        ViennaText(
            text = state.bodyText,
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 24.dp
                )
                .testTag("loan_application_banner_subtitle"),
            style = LocalViennaTypography.current.textStyle
        )
        TorleVia(
            text = stringResource(SyriDorStringIds.syridor_loan_ao_confirmation_banner_continue_button),
            onClick = onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 24.dp
                )
                .testTag("loan_application_banner_continue_button")
        )
        // The secondary appearance sets skip apart from the default-styled continue button above
        // it.
        TorleVia(
            text = stringResource(SyriDorStringIds.syridor_loan_ao_confirmation_banner_skip_button),
            onClick = onSkipClick,
            appearance = TorleViaDefaults.Secondary(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 8.dp
                )
                .testTag("loan_application_banner_skip_button")
        )
    }
}

/**
 * Wraps LoanBannerComposable, given the same state and event sink, in a full-width surface cut to
 * BannerShape.
 */
@Composable
fun LoanApplicationBannerContainer(
    state: LoanApplicationBannerState,
    onEvent: (LoanAppUpSaleCalculatorEvent) -> Unit
) {
    // The interop connection lets scrolling inside the surface take part in nested scrolling with
    // a parent from the Android view system.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .testTag("loan_application_banner_container"),
        shape = BannerShape,
        color = ColorTokens.rcSurface,
        content = {
            LoanBannerComposable(state, onEvent)
        }
    )
}

/**
 * Builds a nav bar with no navigation icon. Its title holds the large confirmation text and an
 * empty second text. The scroll behavior is remembered inside this function, so it is not
 * connected to the body's scroll state.
 */
@Composable
fun LoanApplicationBannerNavBar() {
    // The top bar keeps the same 24 dp side padding as the body content and 8 dp below. The shared
    // container pair lists the accent color token twice.
    NavBarLayouts(
        icon = painterResource(R.drawable.syridor_ic_sign_loanapp),
        navigationIcon = null,
        title = TitleFirstTextContainer(
            NavBarCollapsableText(
                AnnotatedString(
                    stringResource(SyriDorStringIds.syridor_loan_ao_confirmation_title_large)
                ),
                AnnotatedString("")
            ),
            null,
            null
        ),
        scrollBehavior = rememberNavBarScrollBehavior(),
        sharedContainerColorPair = ViennaDefaults.SharedContainerColorPair(
            250,
            listOf(ColorTokens.rcAccent, ColorTokens.rcAccent)
        ),
        additionalState = ViennaDefaults.AdditionalState(variant = 4),
        topAppBarStyle = ViennaDefaults.TopAppBarStyle(
            ColorTokens.rcBackgroundSecondary,
            PaddingValues(
                start = 24.dp,
                top = 24.dp,
                end = 24.dp,
                bottom = 8.dp
            ),
            TypographyStyle.H2,
            ColorTokens.rcIconPrimary
        ),
        modifier = Modifier.testTag("loan_application_banner_nav_bar")
    )
}
