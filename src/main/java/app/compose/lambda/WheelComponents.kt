/*
 * Draws one wheel entry: a row with one or two single-line body texts and, optionally, a clear
 * icon. showDateWheelItem builds that entry from a LocalDate, using the month name and adding the
 * year only on request for dates outside the current year. The texts are clickable only when a
 * callback is passed, and a press scales them down without a ripple.
 */
package app.compose.lambda

import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.ui.icon.Icon
import app.ui.interaction.pressScale
import app.ui.style.IconStyle
import app.ui.text.Text
import app.ui.theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import app.ui.util.UiUtils
import java.time.LocalDate
import ru.telvoro.uiv2.R

/**
 * A null onClick disables the text click; a null onIconClick leaves the spacer and icon out of the
 * layout.
 */
@Composable
fun showWheelItem(
    firstPart: String,
    secondPart: String?,
    modifier: Modifier,
    onIconClick: (() -> Unit)? = null,
    onClick: (() -> Unit)?,
) {
    Row(
        modifier = modifier
            .heightIn(min = 48.dp)
            .padding(bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // enabled = onClick != null means that, without a callback, no press reaches
        // interactionSource, so the texts do not scale.
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onClick?.invoke() },
                    enabled = onClick != null
                )
                .pressScale(interactionSource, scale = 0.95f, animationSpec = spring())
        ) {
            Text(
                text = firstPart,
                color = ColorTokens.paletteUpperA,
                style = LocalViennaTypography.current.body,
                maxLines = 1
            )
            // The 6 dp spacer appears only with a second part, so a lone first part leaves no
            // trailing gap.
            if (secondPart != null) {
                Spacer(Modifier.width(6.dp))
                Text(
                    text = secondPart,
                    color = ColorTokens.paletteUpperA,
                    style = LocalViennaTypography.current.body,
                    maxLines = 1
                )
            }
        }

        if (onIconClick != null) {
            Spacer(Modifier.width(4.dp))
            // This is remembered inside the if, so the source exists only while the icon is shown
            // and is created again when the icon comes back.
            val iconInteractionSource = remember { MutableInteractionSource() }
            Icon(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable(
                        interactionSource = iconInteractionSource,
                        indication = remember { ripple(bounded = false, radius = 12.dp) },
                        onClick = onIconClick
                    ),
                painter = painterResource(R.drawable.vienna_icon_clear_filled),
                contentDescription = null,
                style = IconStyle(size = DpSize(16.dp, 16.dp)),
                tint = ColorTokens.dynamicColorLowerA()
            )
        }
    }
}

/**
 * onIconClick is always null here, so date entries never show the clear icon.
 */
@Composable
fun showDateWheelItem(
    date: LocalDate,
    includeYear: Boolean,
    modifier: Modifier,
    onClick: (() -> Unit)?,
) {
    showWheelItem(
        firstPart = UiUtils.formatMonthName(date),
        secondPart = if (includeYear && !UiUtils.isInCurrentYear(date)) {
            date.year.toString()
        } else {
            null
        },
        modifier = modifier,
        onIconClick = null,
        onClick = onClick
    )
}
