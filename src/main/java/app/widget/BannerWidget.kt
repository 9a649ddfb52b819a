/*
 * Renders a banner widget model as a tappable callout row with a trailing chevron. The model's
 * optional icon becomes an image or text squircle, and the model's title, background, icon
 * background and icon colors feed a squircle style. A tap reports the same banner back through
 * onWidgetClick.
 */
package app.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import calloutstyle.ViennaCalroRiaDefaults

import palette.ViennaPalette

import app.squircle.compose.DefaultViennaSquircleColors

import calroria.IconModel
import calroria.TextModel
import calroria.ViennaCalroRia

import viennaresources.R

import ru.telvoro.businessmodel.vienna.infrastructure.color
import ru.telvoro.alrelio.presentation.model.SeSquircleIcon
import ru.telvoro.alrelio.presentation.model.SeWidgetModel
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaContents.ViennaSquircleModel

@Composable
fun renderBanner(
    banner: SeWidgetModel.Banner,
    modifier: Modifier,
    onWidgetClick: (SeWidgetModel) -> Unit
) {
    // An icon resource becomes a painter-backed image model and a text icon becomes a text model.
    // A missing icon leaves the callout without a leading image.
    val imageViennaModel: ViennaSquircleModel? = when (banner.icon) {
        is SeSquircleIcon.Icon -> IconModel(painterResource(banner.icon.iconRes))
        is SeSquircleIcon.Text -> TextModel(banner.icon.text)
        null -> null
    }

    // Only the background, icon background and icon colors come from the banner. The content color
    // and the second and fourth squircle colors are fixed palette values, whatever the banner
    // holds.
    ViennaCalroRia(
        text = banner.title,
        modifier = modifier.testTag("banner_tag"),
        image = imageViennaModel,
        endImage = painterResource(R.drawable.vienna_icon_chevron),
        onClick = { onWidgetClick(banner) },
        style = ViennaCalroRiaDefaults.createSquircleStyle(
            contentPadding = PaddingValues(24.dp),
            backgroundColor = banner.bgColor.color,
            contentColor = ViennaPalette.textPrimary,
            squircleColors = DefaultViennaSquircleColors(
                banner.iconBgColor.color,
                ViennaPalette.mutedContainer,
                banner.iconColor.color,
                ViennaPalette.disabledContent
            )
        )
    )
}
