/*
 * Composable pieces for the account states of the transfer screen. One shows a regular-style
 * progress indicator centred in all the space it gets. One shows a card with open-account info and
 * a bottom action, and one shows an error card. The lambdas are top-level values, so the same
 * content instances can be passed to slots on every recomposition.
 */
package app.belnolor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import helpers.AppHelpers
import app.animation.coroutines.ProgressStyles
import app.common.ui.ScreenHelpers

val openAccountIconLambda: @Composable () -> Unit = { EmptyState() }

val openAccountTextLambda: @Composable () -> Unit = { OpenAccountInfo() }

val openAccountTitleLambda: @Composable () -> Unit = { EmptyState() }

@Composable
fun EmptyState() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        AppHelpers.ProgressBar(
            modifier = Modifier.align(Alignment.Center),
            style = ProgressStyles.regular
        )
    }
}

/**
 * The click handler reaches only the bottom slot. The main content is the shared
 * openAccountTextLambda.
 */
@Composable
fun OpenAccountButton(onOpenAccountClick: () -> Unit) {
    val modifier = j2_2.s(Modifier.fillMaxSize())
    ScreenHelpers.ScreenCard(
        modifier = modifier,
        content = openAccountTextLambda,
        bottomContent = { OpenAccountContent(onOpenAccountClick) }
    )
}

@Composable
fun ErrorState(title: String, onRetryClick: () -> Unit) {
    // With bottomContent null the error card has no bottom area, so retry can only be triggered
    // from inside ErrorContent.
    ScreenHelpers.ScreenCard(
        modifier = j2_2.s(Modifier.fillMaxSize()),
        content = { ErrorContent(title, onRetryClick) },
        bottomContent = null
    )
}
