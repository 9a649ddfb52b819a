/*
 * Shows an emergency tip inside a column, sliding and fading it in when text becomes non-empty and
 * out when it becomes empty.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.vienna.tips.DefaultTipsFactory
import app.vienna.tips.ViennaTipWithDefaults

@Composable
fun ColumnScope.EmergencyIndicator(title: String, text: String, modifier: Modifier = Modifier) {
    // Visibility depends only on text, so a title alone never shows the tip. The slide offset is
    // the tip's full height, so it enters from below its slot and leaves downward, and the 8 dp
    // padding surrounds the animated area.
    AnimatedVisibility(
        visible = text.isNotEmpty(),
        modifier = modifier.padding(
            all = 8.dp,
        ),
        enter = fadeIn() + slideInVertically { it },
        exit = fadeOut() + slideOutVertically { it },
    ) {
        ViennaTipWithDefaults(
            text = text,
            title = title,
            appearance = DefaultTipsFactory.defaultAppearance(),
        )
    }
}
