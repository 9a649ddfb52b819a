/*
 * Renders a metro station label in a vertically centred row. A strip of small circles comes first,
 * one per colour in data.colors, drawn on a Canvas sized to fit them exactly. The station name
 * follows in the secondary text colour.
 */
package app.address.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import ru.telvoro.addressv2.presentation.model.details.common.MetroStationData
import theme.ColorTokens
import app.ixtario.content.TypographyStyle
import text.TypographyText

@Composable
public fun renderMetroStation(data: MetroStationData) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One 8dp circle per line colour, neighbours overlapping by 1dp
        val width = (data.colors.size * 8 - (data.colors.size - 1)).dp
        Canvas(
            modifier = Modifier
                .padding(end = 4.dp)
                .height(8.dp)
                .width(width)
        ) {
            // The radius is half the 8dp height, which is 4dp. With centres 7dp apart, the last
            // circle's right edge sits at 8 + (n-1)*7 = 7n+1dp, which matches the computed width
            // exactly.
            val radius = size.height / 2
            val step = 7.dp.toPx()
            // Later circles paint over earlier ones.
            data.colors.forEachIndexed { index, color ->
                drawCircle(
                    color = color,
                    radius = radius,
                    center = Offset(radius + index * step, radius)
                )
            }
        }
        TypographyText(
            data.name,
            TypographyStyle.B2_REGULAR,
            color = ColorTokens.textSecondary()
        )
    }
}
