/*
 * Renders the personal-loan payment-date screen from the view model's LiveData state, switching
 * between a full-screen loader, the content form and an error layout. Every user action goes back
 * as a PersonalLoanObvaVikEvent through viewModel.perform, and these composables keep no state of
 * their own. The content form puts a repayment-day selector and a tip under a nav bar, with the
 * continue button and agreement pinned in a footer.
 */
package obvavik.ui

import talvatra.TalvaTra
import talvatra.TorleViaModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.obvavik.viewmodel.PersonalLoanObvaVikViewModel
import app.clickableicon.ViennaDefaultClickableIconModel
import app.ui.state.rememberLiveDataStateOf
import app.dayselector.RepaymentDaySelector
import app.animation.coroutines.ColorValue
import app.common.ui.ThreeSlotContainer
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.screen2.FooterContainer
import app.screen2.ViennaNavBarScaffold
import app.ui.content3.ProgressLoader
import theme.ColorTokens
import app.vienna.R as ViennaR
import presentation.actions.PersonalLoanObvaVikTip
import ru.telvoro.plchangepaymentdate.R
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikEvent
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikState

@Composable
internal fun PersonalLoanObvaVikScreen(
    viewModel: PersonalLoanObvaVikViewModel
) {
    // InitialLoading is supplied as the starting value, so the loader branch renders until another
    // state is observed.
    val state by rememberLiveDataStateOf(
        liveData = viewModel.state(),
        initial = PersonalLoanObvaVikState.InitialLoading,
    )

    // The delegated state is copied into a local val because Kotlin cannot smart-cast a delegated
    // property. Without it, the Content and Error branches could not read their typed fields.
    when (val currentState = state) {
        is PersonalLoanObvaVikState.InitialLoading -> LoadingContent()
        is PersonalLoanObvaVikState.Content -> ContentBody(
            content = currentState,
            onEvent = viewModel::perform,
        )

        is PersonalLoanObvaVikState.Error -> ErrorContent(
            error = currentState,
            onEvent = viewModel::perform,
        )
    }
}

@Composable
private fun LoadingContent() {
    // fillMaxSize plus the background makes the loader cover the whole screen, not just its own
    // bounds.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ColorTokens.background(), shape = RectangleShape),
    ) {
        ProgressLoader(
            null,
            Modifier.align(Alignment.Center),
            ColorValue(ColorTokens.accent()),
        )
    }
}

@Composable
private fun ContentBody(
    content: PersonalLoanObvaVikState.Content,
    onEvent: (PersonalLoanObvaVikEvent) -> Unit,
) {
    // Top and bottom system-bar insets are applied to this outer Box. That keeps both the scaffold
    // and the bottom-aligned footer clear of the status and navigation bars.
    Box(
        modifier = Modifier
            .padding(
                top = WindowInsets.systemBars.asPaddingValues().calculateTopPadding(),
                bottom = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding(),
            ),
    ) {
        // The back icon only emits BackClicked and leaves the handling to the view model. The
        // Column applies the scaffold's paddingValues so its items start below the nav bar, with
        // 16dp between them.
        ViennaNavBarScaffold(
            title = TitleFirstTextContainer(
                NavBarCollapsableText(
                    AnnotatedString(stringResource(R.string.plchangepaymentdate_title)),
                    null,
                ),
                null,
                null,
            ),
            navigationIcon = ViennaDefaultClickableIconModel(
                contentDescription = stringResource(R.string.plchangepaymentdate_back_button_content_description),
                tint = null,
                onClick = { onEvent(PersonalLoanObvaVikEvent.BackClicked) },
                resource = painterResource(ViennaR.drawable.vienna_icon_back),
            ),
            colors = ViennaDefaults.colors(
                backgroundColor = ColorTokens.background(),
                titleColor = ColorTokens.onBackground(),
                iconColor = ColorTokens.onBackground(),
            ),
            content = { paddingValues ->
                Column(
                    modifier = Modifier.padding(paddingValues),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // The selector is driven entirely by state. A tap only emits DaySelected, and
                    // the new day shows once the view model publishes a new Content.
                    RepaymentDaySelector(
                        selectedDay = content.selectedDay,
                        availableDays = content.availableRepaymentDays,
                        onDaySelected = { selected ->
                            onEvent(PersonalLoanObvaVikEvent.DaySelected(selected))
                        },
                    )

                    PersonalLoanObvaVikTip(
                        enabled = content.tipState
                    )
                }
            },
        )

        // Declared after the scaffold, so the Box draws the footer over it, anchored to the bottom
        // edge.
        FooterContainer(
            modifier = Modifier.align(Alignment.BottomCenter),
        ) {
            // The button sends ContinueClicked, and its trailing slot shows the agreement built
            // from the same content and onEvent.
            TalvaTra(
                model = TorleViaModel(
                    text = stringResource(R.string.plchangepaymentdate_continue_button),
                    onClick = { onEvent(PersonalLoanObvaVikEvent.ContinueClicked) },
                ),
            ) {
                PersonalLoanObvaVikAgreement(content = content, onEvent = onEvent)
            }
        }
    }
}

@Composable
private fun ErrorContent(
    error: PersonalLoanObvaVikState.Error,
    onEvent: (PersonalLoanObvaVikEvent) -> Unit,
) {
    // Uses the same system-bar padding as the content layout. The gravity slot holds the error nav
    // bar, with the message on top and the retry button at the bottom, and both interactive slots
    // report through onEvent.
    ThreeSlotContainer(
        modifier = Modifier
            .padding(
                top = WindowInsets.systemBars.asPaddingValues().calculateTopPadding(),
                bottom = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding(),
            ),
        gravity = { ErrorNavBar(onEvent = onEvent) },
        topContent = { ErrorMessage(error = error) },
        bottomContent = { ErrorRetryButton(onEvent = onEvent) },
    )
}
