/*
 * A Scaffold with a back navigation bar wraps a scrollable content column. onSizeChanged writes
 * the column's measured height into menuExpandedIndex. isScrolled is true when the scroll offset
 * is greater than that height. Because the bar reads this through derivedStateOf, it recomposes
 * only when the comparison flips.
 */
package alralix.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import theme.VrTheme

@Composable
internal fun ShowSurface(
    onBackClick: () -> Unit,
    canResend: Boolean,
    content: @Composable () -> Unit,
) {
    val menuExpandedIndex = remember { mutableIntStateOf(0) }
    val scrollState = rememberScrollState()
    val isScrolled = remember {
        derivedStateOf { scrollState.value > menuExpandedIndex.intValue }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            BackNavigationBar(
                onBackClick = onBackClick,
                isScrolled = isScrolled.value,
            )
        },
        backgroundColor = VrTheme.background,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(scrollState, enabled = canResend)
                .onSizeChanged { menuExpandedIndex.intValue = it.height },
        ) {
            content()
        }
    }
}
