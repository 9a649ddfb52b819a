/*
 * Renders the income-proof OCR screen from each OcrScreenState the view model emits, rebuilding
 * the Compose content inside the bound layout on every renderState call. renderContent picks one
 * layout. It shows a loading indicator while isLoading is set, a scrollable card-selection list
 * for INITIAL, and an error layout for INCOME_CONFIRM_ERROR. Every other rights state gets an
 * icon, title and subtitle screen with buttons. User actions go back to the view model only as
 * onNextClicked, trackEvent with a card type, or OcrEvent.ScreenLoaded, which is also the event
 * onViewCreated sends to start the screen.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.K
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import appearance.buttonSize
import appearance.primaryAppearance
import appearance.secondaryAppearance
import appearance.tertiaryAppearance
import button.ViennaButton
import cardselect.TableCardSelectList
import galtemex.GalteMexModel
import com.bumptech.glide.r
import handlers.AccessViaEmailViewEventHandler
import app.resources8.ViennaIconIds
import kotlin.collections.listOf
import loading.LoadingIndicator
import model.ClickableIconModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import palette.ButtonColorDefaults
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.R
import ru.telvoro.teldedex.databinding.ProofIncomeFragmentBinding
import ru.telvoro.teldedex.presentation.model.ocr.OcrButtonAppearance
import ru.telvoro.teldedex.presentation.model.ocr.OcrCardType
import ru.telvoro.teldedex.presentation.model.ocr.OcrEvent
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState.OcrRightsState
import ru.telvoro.uiext.setComposeContent
import app.squircle.compose.DefaultSquircleDimensions
import statusbar.SetStatusBarColor
import text.Text
import theme.ColorTokens
import theme.LocalTypography
import app.navbar.NavBarIcons
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar
import uimode.isDarkTheme
import util.LazyFactory
import loanform.OcrScreenViewModel

class ProofIncomeFragment : CoreMvvmFragment<OcrScreenState, OcrEvent, OcrScreenViewModel>(
    R.layout.proof_income_fragment
) {

    companion object

    /**
     * Resolved by Koin's viewModel delegate, so the instance is scoped to this fragment and kept
     * across configuration changes rather than created per render.
     */
    override val viewModel: OcrScreenViewModel by viewModel()

    /**
     * The binding is built from requireView, so it can only be read after the view exists;
     * renderState is the only reader here.
     */
    private val viewBinding by K(
        { fragment: ProofIncomeFragment -> ProofIncomeFragmentBinding.bind(fragment.requireView()) },
        {},
    )

    private val galraDor by LazyFactory.create {
        AccessViaEmailViewEventHandler()
    }

    /**
     * Each new state replaces the whole composition of composeContent with one built from that
     * state, so the layout shown always matches the latest state.
     */
    override fun renderState(state: OcrScreenState) {
        viewBinding.composeContent.setComposeContent { renderContent(state) }
    }

    /**
     * Loading takes precedence over the rights state. A state with isLoading true and
     * INCOME_CONFIRM_ERROR still shows only the indicator.
     */
    @Composable
    fun renderContent(state: OcrScreenState) {
        val isLoading = state.isLoading
        if (isLoading) {
            LoadingIndicator(null, null)
        } else {
            // The else branch covers every remaining OcrRightsState value, so a new value added to
            // it falls into renderRightsScreen without a change here.
            when (state.ocrRightsState) {
                OcrRightsState.INITIAL -> renderInitialState(state)
                OcrRightsState.INCOME_CONFIRM_ERROR -> renderIncomeConfirmError(state)
                else -> renderRightsScreen(state.ocrRightsState)
            }
        }
    }

    /**
     * The close icon in the top bar calls onNextClicked, the same call as the continue button
     * below, so closing and continuing reach the view model identically.
     */
    @Composable
    fun renderRightsScreen(state: OcrRightsState) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            renderTopBar(
                rightIcon = ClickableIconModel(
                    null,
                    null,
                    { viewModel.onNextClicked() },
                    painterResource(ViennaIconIds.vienna_icon_closecancelx),
                ),
            )

            renderRightsState(state)
        }
    }

    /**
     * All texts, the icon and the button setup come from fields of the OcrRightsState value
     * itself. The first Column is centred in the Box, and the button Column is aligned separately
     * to the bottom centre.
     */
    @Composable
    fun renderRightsState(state: OcrRightsState) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = ColorTokens.dynamicColorLowerY),
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Icon colours are derived from the state by OcrRightsState.getIconColors rather
                // than fixed here, so each rights state can tint its own icon.
                r(
                    painterResource(state.squircleIconRes),
                    DefaultSquircleDimensions.createDefaultDimensions(),
                    colors = OcrRightsState.getIconColors(state),
                )
                Text(
                    text = stringResource(state.titleRes),
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = ColorTokens.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.title,
                )
                Text(
                    text = stringResource(state.subTitleRes),
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = ColorTokens.textSecondary,
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.body,
                )
            }

            Column(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 32.dp,
                        end = 16.dp,
                        bottom = 24.dp
                    )
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {

                // The optional action button sends ScreenLoaded, repeating the event onViewCreated
                // sends when the screen first appears.
                if (state.actionButtonVisible) {
                    ViennaButton(
                        text = stringResource(state.actionBtnTextRes),
                        onClick = { viewModel.handleViewEvent(OcrEvent.ScreenLoaded) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                // The continue button is always shown. Its appearance is a when expression with no
                // else, so every OcrButtonAppearance value must map to a style here.
                ViennaButton(
                    text = stringResource(state.continueBtnTextRes),
                    onClick = { viewModel.onNextClicked() },
                    modifier = Modifier.fillMaxWidth(),
                    appearance = when (state.continueBtnAppearance) {
                        // The mapping is ACCENT to primary, GHOST to secondary and SECONDARY to
                        // tertiary.
                        OcrButtonAppearance.ACCENT -> primaryAppearance()
                        OcrButtonAppearance.GHOST -> secondaryAppearance()
                        OcrButtonAppearance.SECONDARY -> tertiaryAppearance()
                    }
                )
            }
        }
    }

    /**
     * The error layout reads titleRes of the rights state as the message text and subTitleRes as
     * the label of its only button. That button sends ScreenLoaded, like the action button of the
     * rights screen.
     */
    @Composable
    fun renderIncomeConfirmError(state: OcrScreenState) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = ColorTokens.dynamicColorLowerY),
        ) {
            // Drawn as the first child of the Box with no alignment, so it sits at the top start
            // while the Column below is centred over the same Box.
            renderTopBar(
                rightIcon = ClickableIconModel(
                    null,
                    null,
                    { viewModel.onNextClicked() },
                    painterResource(ViennaIconIds.vienna_icon_closecancelx),
                ),
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Uses a fixed broken-heart icon with fixed colours instead of squircleIconRes and
                // getIconColors from the state.
                r(
                    painterResource(ViennaIconIds.vienna_icon_heart_broken),
                    DefaultSquircleDimensions.createDefaultDimensions(),
                    contentDescription = null,
                    colors = DefaultSquircleDimensions.createColors(
                        ColorTokens.iconBackground,
                        ColorTokens.textPrimary,
                    ),
                )
                Text(
                    text = stringResource(state.ocrRightsState.titleRes),
                    modifier = Modifier.padding(top = 24.dp),
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.body,
                )
                ViennaButton(
                    text = stringResource(state.ocrRightsState.subTitleRes),
                    onClick = { viewModel.handleViewEvent(OcrEvent.ScreenLoaded) },
                    modifier = Modifier.padding(top = 16.dp),
                    appearance = tertiaryAppearance(
                        ButtonColorDefaults.colors(ColorTokens.buttonContainer, ColorTokens.textPrimary)
                    ),
                    size = buttonSize(),
                )
            }
        }
    }

    /**
     * When both icons are given, only leftIcon is used, as a navigation icon. rightIcon is used
     * alone as the single action icon, and with neither nothing is drawn. The bar title is always
     * empty, and its colour matches the screen background.
     */
    @Composable
    fun renderTopBar(
        leftIcon: ClickableIconModel? = null,
        rightIcon: ClickableIconModel? = null,
    ) {
        val modifier = Modifier.fillMaxWidth()
        when {
            leftIcon != null -> ViennaTopAppBar(
                modifier = modifier,
                title = "",
                navigationIcon = leftIcon,
                colors = ViennaDefaults.topAppBarStyle(ColorTokens.dynamicColorLowerY),
            )
            rightIcon != null -> ViennaTopAppBar(
                modifier = modifier,
                title = "",
                actions = NavBarIcons(listOf(rightIcon)),
                colors = ViennaDefaults.topAppBarStyle(ColorTokens.dynamicColorLowerY),
            )
        }
    }

    /**
     * The subtitle is optional. When it is present it is placed 16dp below the title in link
     * colour, and tapping it reports the card's type through trackEvent.
     */
    @Composable
    fun renderCardItem(title: AnnotatedString, subtitle: AnnotatedString?, type: OcrCardType) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = title, style = LocalTypography.current.caption)
            if (subtitle != null) {
                Spacer(modifier = Modifier.height(height = 16.dp))
                Text(
                    text = subtitle,
                    modifier = Modifier.clickable { viewModel.trackEvent(type) },
                    color = ColorTokens.textLink,
                    style = LocalTypography.current.caption,
                )
            }
        }
    }

    /**
     * Shows the title, the description and the selectable cards, with a select button at the
     * bottom. Title and description are plain strings wrapped into AnnotatedString here.
     */
    @Composable
    fun renderInitialState(state: OcrScreenState) {

        val cards = state.cards

        // Starts at 0, so the first card is preselected. The value is remembered across
        // recompositions but is never sent to the view model; the select button below calls
        // onNextClicked with no argument. The index is not checked against cards.size.
        var selectedCardIndex by remember {
            mutableStateOf(0)
        }

        val ctx = requireContext()
        // Status bar icons are dark unless the dark theme is active
        SetStatusBarColor(ColorTokens.dynamicColorLowerY, !isDarkTheme(ctx))
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .background(color = ColorTokens.dynamicColorLowerY),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The back icon also calls onNextClicked, so back, close, continue and select all lead
            // to the same view-model call.
            renderTopBar(
                leftIcon = ClickableIconModel(
                    "",
                    null,
                    { viewModel.onNextClicked() },
                    painterResource(ViennaIconIds.vienna_icon_back),
                ),
            )
            Text(
                text = AnnotatedString(state.title),
                modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp),
                style = LocalTypography.current.headline,
            )
            Text(
                text = AnnotatedString(state.description),
                modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 16.dp),
                color = ColorTokens.textSecondary,
                style = LocalTypography.current.body,
            )
            // Each card becomes a GalteMexModel holding its title, its icon and a composable
            // lambda that renders the card body through renderCardItem. For example, a card with
            // title "A" and a null subtitle shows only the caption "A". With a non-null subtitle,
            // it also shows a tappable link that reports its type.
            TableCardSelectList(
                items = cards.map {
                    GalteMexModel(AnnotatedString(it.title), it.icon) {
                        renderCardItem(
                            title = AnnotatedString(it.title),
                            subtitle = it.subtitle?.let { subtitle -> AnnotatedString(subtitle) },
                            type = it.type,
                        )
                    }
                },
                selectedIndex = selectedCardIndex,
                onSelect = { selectedCardIndex = it },
            )
            // The weighted spacer takes the leftover height in the column, pushing the button
            // block toward the bottom when the content is shorter than the screen.
            Spacer(modifier = Modifier.weight(weight = 1f))
            Column(
                modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                ViennaButton(
                    text = state.selectButtonTitle,
                    onClick = { viewModel.onNextClicked() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("ocr_select_vienna_button")
                )
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on each view creation, so a fragment whose view is destroyed and recreated sends
        // ScreenLoaded again.
        viewModel.handleViewEvent(OcrEvent.ScreenLoaded)
    }
}
