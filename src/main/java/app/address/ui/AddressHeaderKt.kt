/*
 * Lays out an address in a padded row. The address is drawn in the primary colour. When present, a
 * bullet and the second text follow in the secondary colour. An optional third text is placed
 * after them.
 */
package app.address.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import app.ixtario.content.TypographyStyle
import text.TypographyText

@Composable
public fun renderAddress(address: String, secondText: String?, thirdText: String?) {
    Row(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        // A null secondText leaves only the address span, so no bullet is added. A non-null empty
        // string still appends the bullet separator.
        val text = buildAnnotatedString {
            withStyle(SpanStyle(color = ColorTokens.textPrimary())) {
                append(address)
            }
            if (secondText != null) {
                withStyle(SpanStyle(color = ColorTokens.textSecondary())) {
                    append(" \u2022 ")
                    append(secondText)
                }
            }
        }
        // weight(1f) gives the combined text all the width left over after the third text. This
        // pushes the third text to the row's end, and the 12dp end padding keeps the two apart.
        TypographyText(
            text,
            TypographyStyle.B2_REGULAR,
            Modifier
                .padding(end = 12.dp)
                .weight(1f)
        )

        if (thirdText != null) {
            TypographyText(
                thirdText,
                TypographyStyle.B2_REGULAR,
                color = ColorTokens.textSecondary()
            )
        }
    }
}
