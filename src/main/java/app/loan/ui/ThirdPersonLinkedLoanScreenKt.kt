/*
 * Renders the third-person linked loan flow from the view model state: Content shows a details
 * screen and Failure shows a failure screen with a reject button. The details screen stacks a
 * navigation bar holding the loan details and, over its bottom edge, a button panel whose caption
 * carries agreement text with a clickable link. The panel's measured height is fed back as bottom
 * padding for the details so they are not hidden beneath it. Each action wired here, from back and
 * button taps to the link tap, is reported as a ThirdPersonLinkedLoanEvent through one onClick
 * callback, which LinkedLoanScreen connects to the view model's perform.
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.garvetix.resources.PridaVexStrings
import theme.ColorTokens
import app.navbar.ViennaNavBar
import app.resources8.ViennaIconIds
import app.utils.getString
import buttonpanel.ButtonModel
import buttonpanel.ButtonPanel
import pridavex.presentation.ThirdPersonLinkedLoanViewModel
import insets.withPadding
import app.clickableicon.ViennaDefaultClickableIconModel
import navbar.NavBarDefaults
import navbarmodel.NavBarTitle
import navbarmodel.NavBarTitleText
import panel.buttonPanelStyle
import panel.panelCaption
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedLoanEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedLoanState
import surface.surfaceStyle

/**
 * Must be called inside a Box, since it pins the panel to the bottom center with align; the
 * caller's modifier is kept on the panel, which lets DetailsScreen observe the panel's size.
 */
@Composable
private fun BoxScope.AgreementText(
    content: ThirdPersonLinkedLoanState.Content,
    onClick: (ThirdPersonLinkedLoanEvent) -> Unit,
    modifier: Modifier,
) {
    // navigationBarsPadding keeps the panel above the system navigation bar, and because it
    // follows the caller's onSizeChanged, that inset is included in the height reported back to
    // DetailsScreen.
    val panelModifier = modifier.align(Alignment.BottomCenter).navigationBarsPadding()
    val buttonText = getString(PridaVexStrings.plchangeloanaccount_third_person_linked_loan_details_button)
    // The loading flag comes straight from the content state, and a tap sends
    // OnFinishConfirmAgreement.
    val button = ButtonModel(
        text = buttonText,
        isLoading = content.isLoading,
        onClick = { onClick(ThirdPersonLinkedLoanEvent.OnFinishConfirmAgreement) },
    )
    val panelStyle = buttonPanelStyle(surface = surfaceStyle())
    // Plain agreement text followed by a non-breaking space and the clickable details link.
    val agreement = buildAnnotatedString {
        val firstText = getString(PridaVexStrings.plchangeloanaccount_third_person_confirm_agreement_non_link)
        val secondText = getString(PridaVexStrings.plchangeloanaccount_third_person_linked_loan_details_link)
        // The +1 skips the no-break space, so the link covers only the second text: with a
        // 10-character first text and a 5-character link text, the space sits at index 10 and the
        // link spans 11 to 16, end exclusive.
        val linkStart = firstText.length + 1
        val linkEnd = secondText.length + linkStart
        append(firstText)
        // A no-break space stops a line break between the plain text and the start of the link.
        append("\u00a0")
        append(secondText)
        addLink(
            LinkAnnotation.Clickable(
                tag = "agreement",
                styles = TextLinkStyles(SpanStyle(color = ColorTokens.linkText)),
                linkInteractionListener = { onClick(ThirdPersonLinkedLoanEvent.OnAgreementLinkClick) },
            ),
            linkStart,
            linkEnd,
        )
    }
    ButtonPanel(
        model = button,
        modifier = panelModifier,
        style = panelStyle,
        caption = panelCaption(agreement),
    )
}

/**
 * Lays out the details under the navigation bar and overlays the agreement panel in the same Box,
 * so the two overlap unless the details reserve the panel's height.
 */
@Composable
fun DetailsScreen(
    content: ThirdPersonLinkedLoanState.Content,
    onClick: (ThirdPersonLinkedLoanEvent) -> Unit,
) {
    // Measured height of the agreement panel, reserved as bottom space for the details.
    val agreementHeight = remember { mutableIntStateOf(0) }
    // The pixel height is converted to dp on each recomposition; it is 0 on the first frame, so
    // the details get no bottom space until the panel has been measured and the state write
    // triggers a recomposition.
    val bottomPadding = with(LocalDensity.current) { agreementHeight.intValue.toDp() }
    Box(modifier = Modifier.fillMaxSize()) {
        val navBarTitle = NavBarTitle(
            NavBarTitleText(
                AnnotatedString(getString(PridaVexStrings.plchangeloanaccount_third_person_linked_loan_details_title)),
                AnnotatedString(getString(PridaVexStrings.plchangeloanaccount_third_person_linked_loan_details_title)),
            ),
            null,
            null,
        )
        val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
        // Only the click lambda is supplied; tapping the back icon sends OnBackClick.
        val backButton = ViennaDefaultClickableIconModel(null, null, { onClick(ThirdPersonLinkedLoanEvent.OnBackClick) }, backIcon)
        ViennaNavBar(
            title = navBarTitle,
            windowInsets = WindowInsets.statusBars.withPadding(16.dp),
            navigationIcon = backButton,
            style = NavBarDefaults.style(contentPadding = PaddingValues(24.dp, 16.dp, 24.dp, 24.dp)),
        ) {
            ThirdPersonLinkedLoanDetails(content = content, bottomPadding = bottomPadding)
        }
        // Placed after the nav bar so it draws on top of it; onSizeChanged writes the panel height
        // into agreementHeight whenever that height changes.
        AgreementText(
            content = content,
            onClick = onClick,
            modifier = Modifier.onSizeChanged { agreementHeight.intValue = it.height },
        )
    }
}

@Composable
internal fun StateContent(
    state: ThirdPersonLinkedLoanState,
    onClick: (ThirdPersonLinkedLoanEvent) -> Unit,
) {
    // Routes on the state subtype; the failure screen's primary button uses the reject label and
    // sends its own event, separate from the failure screen's back action.
    when (state) {
        is ThirdPersonLinkedLoanState.Content -> DetailsScreen(
            content = state,
            onClick = onClick,
        )
        is ThirdPersonLinkedLoanState.Failure -> FailureScreen(
            title = state.title,
            subtitle = state.subtitle,
            primaryButtonText = getString(PridaVexStrings.plchangeloanaccount_third_person_reject_button),
            onPrimaryButtonClick = { onClick(ThirdPersonLinkedLoanEvent.OnFailureScreenButtonClick) },
            onBackClick = { onClick(ThirdPersonLinkedLoanEvent.OnFailureScreenBackClick) },
        )
    }
}

@Composable
internal fun LinkedLoanScreen(
    viewModel: ThirdPersonLinkedLoanViewModel,
) {
    // collectAsState recomposes this screen for each new state; the null check means nothing is
    // drawn until the view model provides a state.
    val state = viewModel.state().collectAsState().value
    if (state != null) {
        // viewModel::perform is the single sink for every event raised by this screen tree.
        StateContent(state, viewModel::perform)
    }
}
