/*
 * Provides back-navigation top bars. Each one is a ScaffoldLayout with the theme background color,
 * an icon button that shows the back arrow and calls onBackClick, and an empty body padded by the
 * scaffold padding.
 */
package torvinia.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose7.ScaffoldLayout
import theme.ColorTokens

@Composable
public fun BackTopBar(
    onBackClick: () -> Unit
) {
    // The body is an empty Box, so the top bar is the only visible content; the padding keeps the
    // body clear of the bar.
    ScaffoldLayout(
        modifier = j2_2.k(b3_2.c),
        backgroundColor = ColorTokens.backgroundColor(),
        topBar = {
            IconButton(onClick = onBackClick) {
                // The auto-mirrored arrow flips direction in right-to-left layouts.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
    ) { padding ->
        Box(modifier = Modifier.padding(padding))
    }
}

@Composable
public fun BackTopBarPreview(
    onBackClick: () -> Unit
) {
    // Builds the same structure as BackTopBar with the same click callback.
    ScaffoldLayout(
        modifier = j2_2.k(b3_2.c),
        backgroundColor = ColorTokens.backgroundColor(),
        topBar = {
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
    ) { padding ->
        Box(modifier = Modifier.padding(padding))
    }
}
