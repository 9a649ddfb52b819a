/*
 * Draws a full-width, rounded, clickable card holding one row. The row shows a title label, the
 * subtitle and info text, and an optional trailing icon, all on a low-emphasis container colour.
 */
package infocard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose7.Button
import app.compose7.ButtonColorDefaults
import theme.ColorTokens
import graphics.modifiers.withShape
import shapes.roundedShape
import ui.transfers.res.StringResources

/**
 * The title defaults to a fixed string resource. A null iconInfo leaves the icon out, and the
 * default onClick does nothing.
 */
@Composable
fun InfoCard(infoText: String, subtitleText: String, modifier : Modifier = Modifier, @StringRes title: Int = StringResources.uitransfers_to, @DrawableRes iconInfo: Int? = null, onClick: () -> Unit = { }){
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().withShape(roundedShape(16)),
        colors = ButtonColorDefaults.buttonColors(
            containerColor = ColorTokens.dynamicColorLowerB,
        ),
        content = {
            Row {
                // A colon is appended to the resolved title, so a resource reading "X" shows as
                // "X:".
                Text(
                    text = stringResource(title) + ":",
                    style = MaterialTheme.typography.bodyMedium,
                    color = ColorTokens.dynamicColorDarkA,
                    modifier = Modifier.padding(horizontal = 4.dp)
                )
                Spacer(Modifier.width(4.dp))
                // The subtitle comes first, separated by one space, so "A" and "B" render as "A
                // B".
                Text(
                    text = "$subtitleText $infoText",
                    style = MaterialTheme.typography.bodyMedium,
                    color = ColorTokens.dynamicColorDarkA,
                    modifier = Modifier.padding(horizontal = 4.dp)
                )
                // This 8 dp gap is added even when no icon follows it.
                Spacer(Modifier.width(8.dp))
                // The icon is decorative: it has no content description and is drawn at 20 dp in a
                // separate tint.
                iconInfo?.let { icons ->
                    Icon(
                        painter = painterResource(icons),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp),
                        tint = ColorTokens.dynamicColorDarkB
                    )
                }
            }
        }
    )
}
