/*
 * Renders the insurance screen in Compose from the state of an InsuranceViewModel. The public
 * entry point picks one of three views: Loading shows a back title bar, Error shows a container
 * with two icon handlers, and Content shows a collapsing nav bar over a photo, a scrolling body
 * and an optional footer. Every handler sends InsuranceEvent values back through
 * viewModel::perform, wrapped by ViewEventDispatcher or ScreenLambda with a numeric code. Whether
 * the footer appears depends on the scheduled payment and on how many insurances the content
 * holds.
 */
package insurance.screen

import app.common.ui.ThreeSlotContainer
import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import app.brokerage.TestTagModifier
import app.clickableicon.ViennaDefaultClickableIconModel
import app.common.ui.ScreenHelpers
import app.common.util.CommonFactories
import app.ui.compose11.AnnotatedText
import app.compose6.BackgroundModifiers
import app.coroutines3.Orientation
import app.bundle.BundleFactory
import app.intents.IntentExtras
import app.map.filters.ViewEventDispatcher
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.screen2.BackTitleBar
import app.screen2.SpacedContentTemplate
import app.screen2.navBarWithPhoto
import theme.ColorTokens
import app.utils.StringResources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import cashorder.presentation.ui.ScreenLambda
import color.ColorValue
import androidx.compose.ui.graphics.painter.BitmapPainter
import graphics.paint.ColorPainter
import graphics.paint.PainterSource
import insurance.InsuranceViewModel
import sybeza.resources.SybeZaStringIds
import premium.benefit.PremiumUtils
import app.resources8.ViennaIconIds
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceEvent
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceState
import shape.PaddingFactory

/**
 * Draws nothing when scheduledPayment is null; otherwise it pins a vertical pair of buttons to the
 * bottom centre of the enclosing Box. The first button is labelled with the payment text and
 * follows the content's loading flag, and the second uses the "already paid" string.
 */
@Composable
private fun BoxScope.showFooter(content: InsuranceState.Content, onAction: (InsuranceEvent) -> Unit) {
    content.scheduledPayment?.let { paymentText ->
        SpacedContentTemplate.FooterContainer(
            modifier = j2_2.k(
                Modifier.align(Alignment.BottomCenter)
            ),
            paddingValues = j2_2.b(0f, 24f, 0f, 0f),
            content = {
                val models = buildList {
                    // The list order sets the button order in the vertical container, so the
                    // payment button is always above the second one.
                    add(
                        TorleViaModel(
                            text = paymentText,
                            onClick = remember(onAction) {
                                // Keyed on onAction, so recompositions reuse the same dispatcher
                                // and a new one is built only when the handler instance changes.
                                ViewEventDispatcher(12, onAction)
                            },
                            isLoading = content.isLoading
                        )
                    )
                    if (content.scheduledPayment != null) {
                        add(
                            TorleViaModel(
                                text = StringResources.stringResource(SybeZaStringIds.sybeza_insurance_already_paid_button),
                                onClick = remember(onAction) {
                                    ViewEventDispatcher(13, onAction)
                                }
                            )
                        )
                    }
                }
                ActionButtonsContainer(
                    orientation = Orientation.Vertical,
                    models = models,
                    modifier = TestTagModifier.testTag(
                        Modifier,
                        "insurance_screen_footer_buttons"
                    )
                )
            }
        )
    }
}

/**
 * Lays out the content state: a photo nav bar whose body scrolls, plus the footer, which is drawn
 * later in the same Box and therefore over the scrolling body.
 */
@Composable
private fun showContent(content: InsuranceState.Content, onAction: (InsuranceEvent) -> Unit) {
    // The bitmap is remembered per imageUrl; when it is null, a flat placeholder colour is painted
    // behind the nav bar instead.
    val imageBitmap: ImageBitmap? = IntentExtras.rememberImageBitmap(content.imageUrl).value
    val painterSource: PainterSource = if (imageBitmap != null) {
        BitmapPainter(imageBitmap)
    } else {
        ColorPainter(ColorTokens.placeholderColor)
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        propagateMinConstraints = false,
        contentAlignment = Alignment.TopStart
    ) {
        // The trailing lambda receives padding from the nav bar, which the column applies so its
        // content starts below the bar.
        navBarWithPhoto(
            cornerShape = null,
            photoModel = null,
            backgroundPainter = painterSource,
            title = TitleFirstTextContainer(
                navBarCollapsableText = NavBarCollapsableText(
                    collapsedText = AnnotatedText(content.title),
                    expandedText = AnnotatedText("")
                ),
                rightIconModels = null,
                navigationBarMaxValue = null
            ),
            toolbarThemeProperties = null,
            leftIconModel = ViennaDefaultClickableIconModel(
                contentDescription = null,
                onTagEvent = null,
                leftIconCallback = remember(onAction) {
                    // The back icon gets its own dispatcher, keyed on onAction like the footer
                    // buttons.
                    ViewEventDispatcher(14, onAction)
                },
                resourceId = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back)
            ),
            collapsableContainerValue = null,
            cornerRadius = ViennaDefaults.createGradient(
                colorValues = listOf(
                    ColorValue(ColorTokens.placeholderColor),
                    ColorValue(ColorTokens.placeholderColor)
                )
            ),
            textColor = ViennaDefaults.createTextStyle(
                colorValue = ColorValue(ColorTokens.navBarContentColor),
                color = ColorTokens.navBarContentColor
            ),
            fontWeight = ViennaDefaults.createSquircleCard(
                contentPadding = p2_2(24f, 24f, 24f, 24f),
                shape = PaddingFactory.roundedCornerShape(20f, 20f, 20f, 20f)
            ),
            modifier = null,
            backgroundColor = ColorTokens.screenBackgroundColor(),
            hasContentPadding = false
        ) { paddingValues ->
            Column(
                modifier = BackgroundModifiers.verticalScroll(
                    j2_2.k(
                        j2_2.l(
                            Modifier.fillMaxSize(),
                            paddingValues
                        )
                    ), BackgroundModifiers.rememberScrollState()
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                InsuranceContent(content = content, onAction = onAction)
                // The 130f spacer at the end of the scroll gives the last content room to scroll
                // above the footer that overlays the bottom edge.
                PremiumUtils.composeSpacer(
                    Modifier,
                    130f
                )
            }
        }
        // No footer when several insurances are shown and a payment is already scheduled
        if (!(content.insurances.size != 1 && content.scheduledPayment != null)) {
            // Combined with the null check inside showFooter, the buttons appear only when there
            // is a scheduled payment. For example, one insurance with a payment shows them, three
            // insurances with a payment hides them, and with no payment nothing is drawn.
            showFooter(content, onAction)
        }
    }
}

/**
 * The error view passes onAction to both icon slots, each wrapped with a different code.
 */
@Composable
private fun showError(onAction: (InsuranceEvent) -> Unit) {
    ThreeSlotContainer(
        leftIcon = ScreenLambda(5, onAction),
        rightIcon = ScreenLambda(6, onAction)
    )
}

/**
 * While loading, only a title bar with a back handler is shown.
 */
@Composable
private fun showLoading(onAction: (InsuranceEvent) -> Unit) {
    BackTitleBar(
        remember(onAction) {
            ViewEventDispatcher(15, onAction)
        }
    )
}

@Composable
public fun InsuranceScreen(viewModel: InsuranceViewModel) {
    // Starts from Loading as its initial value, so the first frame shows the loading view until
    // the view model's state provides another value.
    val state = CommonFactories
        .rememberState(viewModel.state(), InsuranceState.Loading)
        .value
    when (state) {
        // Remembering the bound reference per viewModel keeps one function instance across
        // recompositions, so the remember(onAction) blocks in the child views keep their
        // dispatchers.
        InsuranceState.Loading -> showLoading(remember(viewModel) {
            viewModel::perform
        })
        InsuranceState.Error -> showError(remember(viewModel) {
            viewModel::perform
        })
        is InsuranceState.Content -> showContent(state, remember(viewModel) {
            viewModel::perform
        })
    }
}
