/*
 * Implements ViennaUcardTextContainerSize with constructor values; only align has a default,
 * TextAlign.Start, so every other field must be passed in.
 */
package app.ucard2

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardTextContainerSize

import app.ixtario.content.TypographyStyle

data class DefaultViennaUcardTextContainerSize(
    override val align: TextAlign = TextAlign.Start,
    override val titleSubtitleSpacing: Dp,
    override val titleTextStyle: TypographyStyle,
    override val titleMaxLines: Int,
    override val subtitleTextStyle: TypographyStyle,
    override val subtitleMaxLines: Int,
) : ViennaUcardTextContainerSize
