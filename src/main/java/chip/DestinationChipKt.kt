/*
 * Builds two Compose pieces: a rounded destination chip button that passes its state to
 * DestinationChipContent, and an amount card. The card shows a fixed label beside an icon, an
 * optional subtitle, and a title. The icon comes from a loaded bitmap when one is available and
 * from a drawable resource otherwise. When shakeError is true, the title shakes sideways once,
 * driven by a remembered Animatable that steps through shakeOffsets.
 */
package chip

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.r
import image.rememberImageBitmap
import payment.R
import ru.telvoro.a3payment.presentation.model.destinationchip.A3DestinationChipState
import squircle.SquircleDefaults
import theme.ColorTokens
import theme.LocalViennaTypography

/**
 * Shake positions as fractions of a 16 dp amplitude, so 0.5 becomes 8 dp and -0.3 becomes -4.8 dp.
 * Starting and ending at 0 returns the title to rest; eight 50 ms steps last about 400 ms.
 */
val shakeOffsets = listOf(0f, 0.5f, -0.5f, 0.3f, -0.3f, 0.1f, -0.1f, 0f)

@Composable
fun DestinationChip(
    state: A3DestinationChipState,
    onClickAction: () -> Unit
) {
    Button(
        modifier = Modifier.clip(RoundedCornerShape(16.dp)),
        onClick = onClickAction,
        colors = ButtonDefaults.buttonColors(backgroundColor = ColorTokens.chipBackgroundColor()),
        contentPadding = PaddingValues(16.dp, 14.dp, 12.dp, 16.dp),
        content = {
            DestinationChipContent(state = state)
        },
    )
}


@Composable
fun AmountCard(
    title: String,
    color: Color,
    subtitle: String?,
    imagePath: String?,
    @DrawableRes
    placeImage: Int,
    shakeError: Boolean
) {
    // Remembered so the current offset survives recomposition; without it each frame would start
    // from a new Animatable at 0.
    val offsetX = remember { Animatable(0f) }

    // Shakes the title horizontally while an error is shown
    if (shakeError) LaunchedEffect(offsetX) {
        // The key offsetX never changes, so the shake runs once each time shakeError turns true
        // and the effect enters composition. Staying true across recompositions does not restart
        // it.
        shakeOffsets.forEach {
            // animateTo suspends until each step finishes, so the offsets play one after another
            // instead of overlapping.
            offsetX.animateTo(
                targetValue = it,
                animationSpec = tween(durationMillis = 50)
            )
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.a3_amount_to),
                modifier = Modifier.padding(top = 2.dp),
                color = ColorTokens.dynamicColorUpperM0(),
                style = LocalViennaTypography.current.b2Regular
            )

            // While this value is null, the drawable given by placeImage is shown in its place.
            val bitmap = rememberImageBitmap(imagePath).value

            if (bitmap == null) {
                val image = painterResource(placeImage)
                Icon(
                    painter = image,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = ColorTokens.dynamicColorUpperM0()
                )
            } else {
                r(
                    BitmapPainter(bitmap),
                    SquircleDefaults.dimensions(),
                    Modifier.size(24.dp),
                    null,
                    colors = SquircleDefaults.colors(Color.Unspecified, Color.Unspecified)
                )
            }
        }
        Column(modifier = Modifier.padding(top = 4.dp)) {
            // A null subtitle is left out entirely, so the title moves up instead of leaving a
            // gap.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = ColorTokens.dynamicColorUpperN0(),
                    style = LocalViennaTypography.current.b3Regular
                )
            }
            Text(
                text = title,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .offset(x = (offsetX.value * 16).dp),
                color = color,
                maxLines = 2,
                style = LocalViennaTypography.current.b2Regular
            )
        }
    }
}
