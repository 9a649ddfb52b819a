/*
 * Composable error screen with an icon, a title, a subtitle and two full-width buttons stacked
 * below. The constructor fixes the two actions and the `variant`, and the host then calls `invoke`
 * with its padding. Each of the four texts picks its string ID from `variant`: 0 selects
 * `PassportStrings` and every other value selects `SybeZaStringIds`. The class keeps no state of
 * its own, so each recomposition reads the strings and colours again.
 */
package app.compose.screens4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import torlevia.TorleViaDefaults
import app.compose.host.LauncherCallback
import app.squircle.compose.DefaultViennaSquircleColors
import app.statusitem.statusItemAppearance
import app.ixtario.content.TypographyStyle
import app.bundle.BundleFactory
import theme.ColorTokens
import app.utils.StringResources
import sybeza.resources.SybeZaStringIds
import eltavo.PassportStrings
import vienna.button.TorleVia
import app.resources8.ViennaIconIds
import brideren.IconSquircle
import brideren.StatusItemSquircle

/**
 * Error content shown when a gallery image could not be recognized by the passport scanner.
 * Variant 0 uses the passport updating strings; any other variant uses the open mortgage strings.
 */
internal class ScannerErrorContent(
    private val onChooseAnother: (Unit) -> Unit,
    private val photoLauncher: LauncherCallback,
    private val variant: Int,
) {
    /**
     * As an `operator fun invoke`, an instance is called like a composable function, e.g.
     * `content(padding)`.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // `fillMaxSize` comes before `padding`, so the host's padding is taken out of the full
        // area rather than added around it.
        Column(
            modifier = Modifier.fillMaxSize().padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // `weight(1f)` gives this box the height left over after the button column is
            // measured, which keeps the buttons at the bottom of the screen.
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The four `ColorTokens` values are passed by position, so their order must match
                // the parameter order of `DefaultViennaSquircleColors`.
                StatusItemSquircle(
                    image = IconSquircle(
                        icon = BundleFactory.painter(
                            ViennaIconIds.vienna_icon_heart_broken
                        ),
                        colors = DefaultViennaSquircleColors(
                            ColorTokens.backgroundColor(),
                            ColorTokens.contentColor(),
                            ColorTokens.inactiveBackgroundColor(),
                            ColorTokens.inactiveContentColor()
                        )
                    ),
                    title = StringResources.getString(
                        when (variant) {
                            // Example: when `variant` is 0, the title comes from
                            // `PassportStrings`. When it is 1 or -1, the `else` branch selects the
                            // `SybeZaStringIds` title. The subtitle and both buttons repeat this
                            // choice, so an edit to one branch needs the same edit in the other
                            // three to keep the texts from one set.
                            0 -> PassportStrings.passport_updating_v2_scanner_recognize_gallery_image_error_title
                            else -> SybeZaStringIds.sybeza_passport_scanner_recognize_gallery_image_error_title
                        }
                    ),
                    subtitle = StringResources.getString(
                        when (variant) {
                            0 -> PassportStrings.passport_updating_v2_scanner_recognize_gallery_image_error_description
                            else -> SybeZaStringIds.sybeza_passport_scanner_recognize_gallery_image_error_description
                        }
                    ),
                    appearance = statusItemAppearance(
                        titleTextStyle = TypographyStyle.B2_REGULAR,
                        titleTextColor = ColorTokens.contentColor()
                    )
                )
            }
            // There is padding on the start, end and bottom but none on top, so the buttons sit
            // directly under the weighted box.
            Column(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
            ) {
                // The callback's type is `(Unit) -> Unit`, so the click handler must pass `Unit`
                // explicitly.
                TorleVia(
                    text = StringResources.getString(
                        when (variant) {
                            0 -> PassportStrings.passport_updating_v2_scanner_recognize_gallery_image_error_btn_choose_another
                            else -> SybeZaStringIds.sybeza_passport_scanner_recognize_gallery_image_error_btn_choose_another
                        }
                    ),
                    onClick = { onChooseAnother(Unit) },
                    appearance = TorleViaDefaults.appearanceWithStyle(),
                    modifier = Modifier.fillMaxWidth()
                )
                // Fixed 12dp gap between the two buttons.
                Spacer(modifier = Modifier.height(12.dp))
                // The second button uses the tertiary style and calls `photoLauncher.launch()`
                // directly, without telling the caller first.
                TorleVia(
                    text = StringResources.getString(
                        when (variant) {
                            0 -> PassportStrings.passport_updating_v2_scanner_recognize_gallery_image_error_btn_make_photo
                            else -> SybeZaStringIds.sybeza_passport_scanner_recognize_gallery_image_error_btn_make_photo
                        }
                    ),
                    onClick = {
                        photoLauncher.launch()
                    },
                    appearance = TorleViaDefaults.tertiaryAppearance(),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
