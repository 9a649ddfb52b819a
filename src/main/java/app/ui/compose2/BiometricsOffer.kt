/*
 * Shows the biometric signing offer. SigningOfferWrapper only hands its content to
 * UiUtils.CrossfadeContent with the given flag and modifier. SigningOfferBody stacks a looping
 * scan animation, a headline and a description in a column on a ColorTokens.background shape.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.animation.LazyFactory
import app.biometrics.auth.BiometricsStringIds
import app.biometrics.auth.ScanAnimationIds
import app.compose6.background
import app.connection.StringUtils
import app.graphics.Shapes
import app.lottie.RawResSpec
import app.ui.binding7.UiUtils
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources

object BiometricsOffer {
    /**
     * Adds no layout of its own: the flag and modifier go straight to UiUtils.CrossfadeContent,
     * and originalContent is drawn inside it unchanged.
     */
    @Composable
    fun SigningOfferWrapper(
        useAnimatedContent: Boolean,
        modifier: Modifier,
        originalContent: @Composable () -> Unit,
    ) = UiUtils.CrossfadeContent(useAnimatedContent, modifier) {
        originalContent()
    }

    @Composable
    fun SigningOfferBody(
        modifier: Modifier,
    ) {
        // The holder is read through .value during composition, so the animation gets whatever
        // composition the remembered holder exposes at that moment.
        val scanAnimation = LazyFactory.rememberComposition(RawResSpec(ScanAnimationIds.scan_animation))

        // The background is applied before the padding, so the shape fills the full modifier
        // bounds and the 24 dp inset affects only the children.
        Column(
            modifier = modifier.background(ColorTokens.background, Shapes.Default)
                .padding(horizontal = 24.dp),
            verticalArrangement = i_2.e,
            horizontalAlignment = b.m,
        ) {
            // Loops the scan animation endlessly
            StringUtils.Animation(
                composition = scanAnimation.value,
                iterations = Int.MAX_VALUE,
            )
            // There are 24 dp between the animation and the title, and 16 dp between the title and
            // the description.
            Spacer(Modifier.height(24.dp))
            // Both texts fill the width, are centered and use textPrimary; only the typography
            // differs (headline here, body below).
            StringResources.Text(
                StringResources.localizedString(BiometricsStringIds.valnovia_offer_signing_title),
                Modifier.fillMaxWidth(),
                ColorTokens.textPrimary,
                TextAlign.Center,
                style = LocalViennaTypography.current.headline,
            )
            Spacer(Modifier.height(16.dp))
            StringResources.Text(
                StringResources.localizedString(BiometricsStringIds.valnovia_offer_signing_description),
                Modifier.fillMaxWidth(),
                ColorTokens.textPrimary,
                TextAlign.Center,
                style = LocalViennaTypography.current.body,
            )
        }
    }
}
