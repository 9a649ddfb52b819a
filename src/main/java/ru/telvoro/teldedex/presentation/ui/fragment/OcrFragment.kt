/*
 * Shows one step of a step flow as Compose content inside a view-binding layout, and passes
 * button, link and toolbar clicks to OcrScreenViewModel as OcrEvent values. The base step fragment
 * calls renderState with each new OcrScreenState, and renderState replaces the content of the
 * composeContent view with ScreenContent. ScreenContent picks one of three views: a progress
 * indicator while loading, a list of selectable cards with select and skip buttons when the rights
 * state is INITIAL, or otherwise a centred result view built from the rights state's resources and
 * button settings. The selected card index lives inside CardsContent and is not sent anywhere
 * until the select button is clicked. Every other value on screen comes from the state.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import alrazo.badge.BadgeState
import alrazo.badge.ViennaBadge
import button.ViennaButton
import torlevia.TorleViaDefaults
import by.kirich1409.viewbindingdelegate.viewBinding
import galtemex.GalteMexComposables
import galtemex.GalteMexModel
import com.bumptech.glide.c_2
import app.resources8.ViennaIconIds
import loaders.CircularProgressIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.teldedex.R
import ru.telvoro.teldedex.databinding.OcrFragmentBinding
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.teldedex.presentation.model.StepFlow
import ru.telvoro.teldedex.presentation.model.ocr.OcrButtonAppearance
import ru.telvoro.teldedex.presentation.model.ocr.OcrCardType
import ru.telvoro.teldedex.presentation.model.ocr.OcrEvent
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState.OcrRightsState
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState.OcrRightsState.Companion.iconColors
import ru.telvoro.uiext.setComposeContent
import squircle.squircleSizeDefault
import text.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography
import loanform.OcrScreenViewModel

class OcrFragment : BaseStepFragment<OcrScreenState, OcrEvent, OcrScreenViewModel>(
    R.layout.ocr_fragment
) {
    /**
     * The binding is made from the root view inflated from R.layout.ocr_fragment, so it can only
     * be read once that view exists, as it is in onViewCreated and renderState.
     */
    private val viewBinding by viewBinding(OcrFragmentBinding::bind)

    /**
     * Koin supplies the view model for this fragment. The base class reads it through this
     * override.
     */
    override val viewModel: OcrScreenViewModel by viewModel()

    /**
     * Sends the query down the normal back path, so the view model gets BackEvent, and reports
     * true in every case.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
            onBack()
            return true
        }

    /**
     * Each state sets the whole Compose tree again through ScreenContent. The screen is therefore
     * driven entirely by the latest state, apart from the card selection that CardsContent
     * remembers.
     */
    override fun renderState(state: OcrScreenState) {
        viewBinding.composeContent.setComposeContent {
            ScreenContent(state)
        }
    }

    /**
     * The flow must be in the arguments under "arg_step_flow" as a StepFlow. A missing key or a
     * value of another type ends in IllegalArgumentException, so the screen never continues
     * without a flow.
     */
    override fun getStepFlow(): StepFlow =
        requireArguments().get("arg_step_flow") as? StepFlow
            ?: throw IllegalArgumentException("No value found by key: arg_step_flow. Check argument KEY and value type")

    /**
     * Always reports Step.OCR to the base class, whatever the flow holds.
     */
    override fun getStep(): Step = Step.OCR

    /**
     * The base class gets composeStepper, while renderState fills composeContent, so the two
     * Compose hosts hold different content.
     */
    override fun getComposeView(): ComposeView = viewBinding.composeStepper

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    /**
     * Back handling is left to the view model. This fragment only sends the event.
     */
    override fun onBack() {
        viewModel.handleViewEvent(OcrEvent.BackEvent)
    }

    /**
     * Close is sent as its own event, separate from back, so the view model can tell the two
     * apart.
     */
    override fun onClose() {
        viewModel.handleViewEvent(OcrEvent.CloseEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, before this fragment adds its toolbar listener and reports
        // the screen as loaded.
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation icon uses onBack, so it sends the same BackEvent as the other
        // back paths.
        viewBinding.toolbar.setNavigationOnClickListener {
            onBack()
        }
        // ScreenLoaded is sent on every view creation, including when savedInstanceState is not
        // null after recreation.
        viewModel.handleViewEvent(OcrEvent.ScreenLoaded)
    }

    @Composable
    fun ScreenContent(
        state: OcrScreenState,
    ) {
        // Loading comes first: while isLoading is true, only the indicator shows, whatever
        // ocrRightsState holds.
        when {
            state.isLoading -> CircularProgressIndicator()
            else -> when (state.ocrRightsState) {
                // Only INITIAL shows the cards. Any other rights value hands that value to
                // RightsContent.
                OcrRightsState.INITIAL -> CardsContent(state)
                else -> RightsContent(state.ocrRightsState)
            }
        }
    }

    @Composable
    fun CardsContent(
        state: OcrScreenState,
    ) {
        // Starts at 0, so the first card is selected when the list first appears. Taps change only
        // this local value.
        var selectedCardIndex by remember { mutableStateOf(0) }
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxSize(),
        ) {
            Text(
                text = state.title,
                modifier = Modifier.padding(
                    start = 24.dp,
                    end = 24.dp,
                    top = 12.dp,
                    bottom = 16.dp
                ),
                style = MaterialTheme.typography.displayMedium.copy(
                    color = ColorTokens.primaryContent,
                    fontSize = 22.sp,
                ),
            )

            // Each card model becomes a GalteMexModel with its title wrapped as an
            // AnnotatedString, and its extraContent draws OcrCardContent for that card. When a
            // card is tapped, the component reports its index, the local state is set to it, and
            // the list recomposes with the new selection.
            GalteMexComposables(
                modifier = Modifier
                    .padding(
                        start = 4.dp,
                        end = 4.dp
                    ),
                items = state.cards.map { model ->
                    GalteMexModel(
                        title = AnnotatedString(model.title),
                        iconId = model.icon,
                        extraContent = {
                            OcrCardContent(
                                description = model.description,
                                moreInfoTitle = model.annotateText,
                                badgeText = model.badgeText,
                                type = model.ocrCardType,
                            )
                        },
                    )
                },
                selected = selectedCardIndex,
                onCardSelected = { index ->
                    selectedCardIndex = index
                },
            )

            // Takes the free height between the cards and the buttons inside this scrolling
            // column.
            Spacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 32.dp,
                        bottom = 24.dp,
                    ),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The index is read when the button is clicked, so it is always the latest tap.
                // For example, after the third card is tapped, the event carries index 2 and
                // state.cards[2].ecbCardType. This depends on state.cards having an entry at
                // selectedCardIndex. The current activity is sent with the event.
                ViennaButton(
                    text = state.selectButtonTitle,
                    onClick = {
                        viewModel.handleViewEvent(
                            OcrEvent.SelectEcbEvent(
                                activity = requireActivity(),
                                selectedItem = state.cards[selectedCardIndex].ecbCardType,
                                selectedItemIndex = selectedCardIndex,
                            )
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("ocr_select_vienna_button"),
                )

                // Skip sends no card data, so the current selection has no effect on it. Its
                // secondary appearance sets it apart from the select button.
                ViennaButton(
                    text = state.skipButtonTitle,
                    onClick = {
                        viewModel.handleViewEvent(OcrEvent.SkipEcbEvent)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("OCR_SKIP_VIENNA_BUTTON"),
                    appearance = TorleViaDefaults.secondaryAppearance(),
                )
            }
        }
    }

    @Composable
    fun RightsContent(
        state: OcrRightsState,
    ) {
        // The Box lets the text block stay centred while the buttons are pinned to the bottom
        // edge, each placed on its own.
        Box(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The painter comes from the rights state's squircleIconRes, and the colors come
                // from the iconColors extension imported from the companion of OcrRightsState.
                c_2.r(
                    painterResource(id = state.squircleIconRes),
                    squircleSizeDefault(),
                    contentDescription = null,
                    colors = state.iconColors
                )

                // The title and subtitle are both string resource ids from the rights state. The
                // title uses primary content color and the subtitle uses secondary.
                ViennaText(
                    text = stringResource(id = state.titleRes),
                    modifier = Modifier.padding(
                        horizontal = 24.dp
                    ),
                    color = ColorTokens.primaryContent,
                    textAlign = TextAlign.Center,
                    style = LocalViennaTypography.current.title,
                )

                ViennaText(
                    text = stringResource(id = state.subTitleRes),
                    modifier = Modifier.padding(
                        horizontal = 24.dp
                    ),
                    color = ColorTokens.secondaryContent,
                    textAlign = TextAlign.Center,
                    style = LocalViennaTypography.current.subtitle,
                )
            }

            Column(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 32.dp,
                        bottom = 24.dp,
                    )
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The action button appears only when the state asks for it. The continue button
                // below is always shown.
                if (state.actionButtonVisible) {
                    ViennaButton(
                        text = stringResource(id = state.actionBtnTextRes),
                        onClick = {
                            viewModel.handleViewEvent(OcrEvent.ActionButtonClicked)
                        },
                        modifier = Modifier
                            .fillMaxWidth(),
                    )
                }

                // The continue button sends ContinueButtonClicked, and the view model decides what
                // happens next.
                ViennaButton(
                    text = stringResource(id = state.continueBtnTextRes),
                    onClick = {
                        viewModel.handleViewEvent(OcrEvent.ContinueButtonClicked)
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
                    appearance = when (state.continueBtnAppearance) {
                        // Only GHOST gives the ghost look. Any other appearance value, including
                        // values added later, falls through to primary.
                        OcrButtonAppearance.GHOST -> {
                            TorleViaDefaults.ghostAppearance()
                        }

                        else -> {
                            TorleViaDefaults.primaryAppearance()
                        }
                    }
                )
            }
        }
    }

    @Composable
    fun OcrCardContent(
        description: AnnotatedString,
        moreInfoTitle: AnnotatedString?,
        badgeText: String?,
        type: OcrCardType,
    ) {
        // The tag adds the card type's name, so OcrCardType.IXBERIX gives
        // "ocr_card_contentIXBERIX". This keeps each card's content apart in tests.
        Column(
            modifier = Modifier
                .testTag(tag = "ocr_card_content${type.name}"),
            horizontalAlignment = Alignment.Start
        ) {
            // The badge appears only for the IXBERIX card, and only when it has badge text.
            // Other cards, or a null text, start directly with the description.
            if (type == OcrCardType.IXBERIX && badgeText != null) {
                val contentColor = ColorTokens.badgeContent
                val backgroundColor = ColorTokens.badgeBackground
                val badgeState = BadgeState(
                    backgroundColor = backgroundColor,
                    textColor = contentColor,
                    iconColor = backgroundColor
                )
                // The badge always uses the checkmark icon with the badge colors set just above.
                ViennaBadge(
                    text = badgeText,
                    icon = painterResource(id = ViennaIconIds.vienna_icon_checkmark_16),
                    state = badgeState
                )
                Spacer(modifier = Modifier.height(12.dp))
            }

            // The description is always shown, and its tag is built from the card type the same
            // way as the column's tag.
            ViennaText(
                text = description,
                modifier = Modifier
                    .testTag(tag = "ocr_card_description${type.name}"),
                style = LocalViennaTypography.current.info
            )

            // The link line is drawn only when moreInfoTitle is not null. Cards without it end
            // after the description.
            when (moreInfoTitle) {
                null -> {
                    // nothing
                }

                else -> {
                    Spacer(modifier = Modifier.width(16.dp))
                    ViennaText(
                        text = moreInfoTitle,
                        modifier = Modifier
                            .clickable {
                                // The event carries this card's type along with the current
                                // activity, so the view model knows which card's extra information
                                // was asked for.
                                viewModel.handleViewEvent(
                                    OcrEvent.MoreInfoClickEvent(
                                        activity = requireActivity(),
                                        cardType = type
                                    )
                                )
                            },
                        color = ColorTokens.linkContent,
                        style = LocalViennaTypography.current.info
                    )
                }
            }
        }
    }

    companion object

}
