/*
 * Renders the loan account choice step from the view model's LiveData state, which selects one of
 * three views: a loading layout, the account list with a footer, or an error screen. In the
 * content case, a Box stacks the nav bar and account list, then draws the footer over them at the
 * bottom. The footer reports its measured pixel height through onSizeChanged. That height is kept
 * in Compose state, converted to dp and passed back as the list's bottom padding, so the last rows
 * can scroll clear of the footer. Every user action becomes a ThirdPersonChooseAccountEvent sent
 * to the single onEvent callback, which is wired to viewModel::perform.
 */
package app.loan.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import talvatra.DefaultViennaTalvaTraStyle
import talvatra.DefaultViennaTalvaTraText
import talvatra.TextTalvaTra
import talvatra.TorleViaModel
import app.garvetix.resources.R as AppResR
import app.pridavex.presentation.ThirdPersonChooseAccountViewModel
import app.clickableicon.ViennaDefaultClickableIconModel
import app.insets.withMinTop
import app.loading.ContentLayout
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.navbar.ViennaNavBar
import app.ui.theme2.LinkColor
import resources4.R as ViennaIconAppUi
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonChooseAccountEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonChooseAccountState

@Composable
fun ThirdPersonChooseAccountScreen(
    viewModel: ThirdPersonChooseAccountViewModel
) {
    // Loading is the initial value, so the loading layout shows until the LiveData delivers its
    // first state.
    val state = viewModel.state().observeAsState(ThirdPersonChooseAccountState.Loading)
    // Binding the snapshot to a local lets the smart casts to Content and Error work on a stable
    // value instead of the State delegate.
    when (val value = state.value) {
        ThirdPersonChooseAccountState.Loading -> ContentLayout()
        is ThirdPersonChooseAccountState.Content -> {
            ThirdPersonChooseAccountContent(
                state = value,
                onEvent = viewModel::perform
            )
        }

        is ThirdPersonChooseAccountState.Error -> {
            // Both the close action and the button call goToMainScreen, so this error view offers
            // no retry and no way back to the list.
            ErrorScreen(
                title = value.title,
                subtitle = value.subtitle,
                button = stringResource(AppResR.string.plchangeloanaccount_third_person_reject_button),
                onClose = {
                    viewModel.goToMainScreen()
                },
                onButtonClick = {
                    viewModel.goToMainScreen()
                }
            )
        }
    }
}

@Composable
fun ThirdPersonChooseAccountContent(
    state: ThirdPersonChooseAccountState.Content,
    onEvent: (ThirdPersonChooseAccountEvent) -> Unit,
) {
    // Measured footer height, used as bottom padding of the account list
    var footerHeight by remember {
        // Starting at 0 means the first frame has no bottom padding. The padding appears after the
        // footer is measured and the resulting state write triggers recomposition.
        mutableIntStateOf(0)
    }
    // Converts pixels with the current screen density. For example, a footer 168 px tall at
    // density 2.0 gives 84.dp of list padding.
    val footerHeightDp: Dp = with(LocalDensity.current) {
        footerHeight.toDp()
    }
    val title = stringResource(AppResR.string.plchangeloanaccount_title)
    Box(modifier = Modifier.fillMaxSize()) {
        ViennaNavBar(
            title = TitleFirstTextContainer(
                NavBarCollapsableText(AnnotatedString(title), AnnotatedString(title)),
                null,
                null
            ),
            navigationIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                {
                    // The back icon only emits Close, and the view model decides where navigation
                    // goes.
                    onEvent(ThirdPersonChooseAccountEvent.Close)
                },
                painterResource(ViennaIconAppUi.drawable.vienna_icon_back)
            ),
            windowInsets = WindowInsets.statusBars.withMinTop(16.dp),
            style = ViennaDefaults.navBarDefaults(
                contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp)
            )
        ) {
            // The highlighted row comes from the state's selectedAccountIndex rather than local UI
            // state. A tap sends ChooseAccount with the row position, and the highlight moves only
            // when the view model publishes a new Content.
            ThirdPersonResidentAccountList(
                selectedAccountPosition = state.selectedAccountIndex,
                accounts = state.accounts,
                contentPadding = PaddingValues(bottom = footerHeightDp),
                onAccountClick = { position ->
                    onEvent(ThirdPersonChooseAccountEvent.ChooseAccount(position))
                }
            )
        }
        // The footer is declared after the nav bar, so it draws above the list. onSizeChanged
        // fires again whenever its height changes, for example when the agreement text appears
        // after a selection.
        ThirdPersonChooseAccountFooter(
            content = state,
            onEvent = onEvent,
            modifier = Modifier
                .onSizeChanged { size ->
                    footerHeight = size.height
                }
        )
    }
}

/**
 * The BoxScope receiver is what makes align(BottomCenter) available. navigationBarsPadding lifts
 * the footer above the system navigation bar, and the test tag lets UI tests find it.
 */
@Composable
fun BoxScope.ThirdPersonChooseAccountFooter(
    content: ThirdPersonChooseAccountState.Content,
    onEvent: (ThirdPersonChooseAccountEvent) -> Unit,
    modifier: Modifier,
) {
    TextTalvaTra(
        modifier = modifier
            .align(Alignment.BottomCenter)
            .navigationBarsPadding()
            .testTag("third_person_choose_account_footer"),
        firstButton = TorleViaModel(
            text = stringResource(AppResR.string.plchangeloanaccount_third_person_contacts_details_button),
            onClick = {
                onEvent(ThirdPersonChooseAccountEvent.ContactsDetails)
            }
        ),
        style = DefaultViennaTalvaTraStyle(hasShadow = true),
        text = if (content.selectedAccountIndex != null) {
            // The agreement text exists only once an account is selected. With a null
            // selectedAccountIndex the text is null, so the footer is shorter and the list padding
            // shrinks to match.
            DefaultViennaTalvaTraText(
                buildAnnotatedString {
                    append(
                        stringResource(
                            AppResR.string.plchangeloanaccount_third_person_confirm_agreement_non_link
                        )
                    )

                    // The link label is read as its own string so that only this part of the
                    // sentence receives the link annotation.
                    val agreement = stringResource(
                            AppResR.string.plchangeloanaccount_third_person_confirm_agreement_link
                        )

                    // The non-breaking space keeps the link attached to the preceding text when
                    // the line wraps.
                    append("\u00a0")
                    // A Clickable annotation opens no URL. A tap on the span emits Agreement, and
                    // LinkColor marks the span as a link.
                    withLink(
                        LinkAnnotation.Clickable(
                            tag = "agreement",
                            styles = TextLinkStyles(
                                style = SpanStyle(
                                    color = LinkColor
                                )
                            ),
                            linkInteractionListener = {
                                onEvent(ThirdPersonChooseAccountEvent.Agreement)
                            }
                        )
                    ) {
                        // Only the text appended inside withLink is clickable; the leading
                        // sentence stays plain.
                        append(
                            agreement
                        )
                    }
                }
            )
        } else null
    )
}
