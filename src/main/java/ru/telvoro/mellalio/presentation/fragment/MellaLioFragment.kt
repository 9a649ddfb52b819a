/*
 * Shows an offer as a rounded bottom-sheet screen in Jetpack Compose, redrawn from the view
 * model's state flow. onCreateView collects that state and hands it to renderState, which draws
 * only content states. renderOffer stacks the picture, an optional title and body, the action
 * button and an optional erid label, with a drag handle drawn over them. The picture area paints a
 * placeholder first and covers it with the loaded bitmap once one exists. One rounded shape keeps
 * the top corners of the sheet, the picture and its overlay strip aligned.
 */
package ru.telvoro.mellalio.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider

import button.PrimaryButton

import color.resolveBackgroundColor

import container.ContentContainer

import composeview.createComposeView
import extensions.hasContent

import app.passport.ui.DragHandle

import app.ui.image.rememberImageBitmap

import beldania.OfferStateContent

import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.mellalio.R
import ru.telvoro.mellalio.presentation.event.OfferViewEvent
import ru.telvoro.mellalio.presentation.model.OfferModel
import ru.telvoro.mellalio.presentation.state.OfferState

import text.DsText

import theme.LocalViennaTypography
import theme.ThemeColors

import mellalio.presentation.OfferViewModel

class MellaLioFragment : CoreMvvmFragment<OfferState, OfferViewEvent, OfferViewModel>() {

    /**
     * No lock is taken, so the first access must come from one thread. The provider scopes the
     * instance to this fragment, so the same view model is returned across configuration changes.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, defaultViewModelProviderFactory)[OfferViewModel::class.java]
    }

    // Rounded top corners shared by the sheet, the picture and its overlay
    private val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)

    init {
        // Sample offer content; the created state is not used
        OfferStateContent(
            offerModel = OfferModel(
                10124L,
                "exampleapp://melrinex_personal_offers",
                "Супер-кэшбэк для вас",
                "5% на рестораны и фастфуд, такси, заправки, аптеки и салоны красоты",
                "https://picsum.photos/id/1/200/300",
                "BUTTON",
                "",
                "",
                "",
                displayedErid = "Реклама АО «Пример», erid: ERID_PLACEHOLDER"
            )
        )
    }

    /**
     * Returns the same lazily created instance, so the base fragment and this class share one view
     * model.
     */
    override fun provideViewModel(): OfferViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // collectAsState subscribes during composition, and each new state value triggers
        // recomposition and another renderState call.
        viewModel.state().collectAsState().value.renderState()
    }

    @Composable
    fun OfferState.renderState() {
        // Only the content branch draws anything; any other OfferState leaves the view empty.
        when (this) {
            is OfferStateContent -> this.renderOffer()
        }
    }

    @Composable
    fun OfferStateContent.renderOffer() {
        // Brings the model's fields, such as pictureUrl, title and body, into scope without a
        // prefix.
        with(this.offerModel) {
            // A Box is used so later children can be drawn over the column. navigationBarsPadding
            // keeps the content above the system navigation bar.
            Box(
                modifier = Modifier
                    .background(ThemeColors.baseBackground, shape)
                    .navigationBarsPadding()
                    .testTag("offer_bottom_sheet_tag")
            ) {
                Column(
                    modifier = Modifier.background(ThemeColors.baseBackground, shape)
                ) {
                    // resolveBackgroundColor picks one of the light, dark and design-system
                    // colors. That color fills the picture area behind the placeholder.
                    renderPicture(
                        pictureUrl,
                        resolveBackgroundColor(
                            lightThemeBackgroundColor,
                            darkThemeBackgroundColor,
                            dsThemeBackground
                        )
                    )
                    // The text block uses the surface color, while the sheet behind it uses the
                    // base background.
                    Column(
                        modifier = Modifier.background(ThemeColors.surface())
                    ) {
                        // A title or body without content is skipped entirely, so no empty padded
                        // text line is drawn.
                        if (hasContent(title)) {
                            renderTitle(title)
                        }
                        if (hasContent(body)) {
                            renderSubtitle(body)
                        }
                        // The button is always drawn, even when its title is empty.
                        renderButton(actionButtonTitle)

                        // Shown only for a non-null, non-empty erid; the check narrows the value
                        // to String for the call.
                        if (!displayedErid.isNullOrEmpty()) {
                            renderErid(
                                erid = displayedErid
                            )
                        }
                    }
                }
                // Declared last, so the Box draws the handle on top of the column.
                DragHandle()
            }
        }
    }

    @Composable
    fun renderPicture(
        url: String?,
        color: Color
    ) {
        // The placeholder and the bitmap share this modifier, so both fill the same full-width 260
        // dp area clipped to the rounded shape. The loaded image therefore covers the placeholder
        // exactly.
        val imageModifier = Modifier
            .fillMaxWidth()
            .height(260.dp)
            .background(color, shape)
            .clip(shape)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeColors.baseBackground, shape)
        ) {
            // Drawn first and always, so it stays visible while the url is empty or no bitmap is
            // available.
            Image(
                painter = painterResource(R.drawable.placeholder),
                contentDescription = null,
                modifier = imageModifier,
                contentScale = ContentScale.Crop
            )
            if (hasContent(url)) {
                // When the value is null, nothing is added and only the placeholder shows.
                val bitmap = rememberImageBitmap(url).value
                if (bitmap != null) {
                    Image(
                        bitmap = bitmap,
                        contentDescription = null,
                        modifier = imageModifier,
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // A 24 dp strip in the surface color with rounded top corners sits at the bottom of
            // the picture. It makes the text block below look like a card whose rounded top
            // overlaps the image.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(ThemeColors.surface(), shape)
                    .align(Alignment.BottomEnd)
            )
        }
    }

    @Composable
    fun renderTitle(title: String?) {
        // Callers check hasContent first; orEmpty only satisfies the non-null text parameter.
        // Centered, at most 2 lines, with 24 dp side padding.
        DsText(
            text = title.orEmpty(),
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    end = 24.dp
                )
                .testTag("bottom_sheet_title_tag"),
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = LocalViennaTypography.current.title
        )
    }

    @Composable
    fun renderSubtitle(subtitle: String?) {
        // An 8 dp top gap separates it from the title, and it is capped at 3 lines.
        DsText(
            text = subtitle.orEmpty(),
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    top = 8.dp,
                    end = 24.dp
                )
                .testTag("bottom_sheet_subtitle_tag"),
            textAlign = TextAlign.Center,
            maxLines = 3,
            style = LocalViennaTypography.current.body
        )
    }

    @Composable
    fun renderErid(erid: String) {
        // The spacer below adds a 16 dp bottom margin, because the erid is the last item in the
        // column.
        ContentContainer(null) {
            DsText(text = erid)
        }
        Spacer(Modifier.height(16.dp))
    }

    @Composable
    fun renderButton(title: String) {
        // A tap calls the view model's onSwipeAction, the only user action this screen wires up.
        PrimaryButton(
            text = title,
            onClick = { viewModel.onSwipeAction() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 24.dp,
                    vertical = 16.dp
                )
                .testTag("bottom_sheet_button_tag")
        )
    }
}
