/*
 * Renders a centered, full-width header column. For Content it shows the full next-date text as a
 * headline and, when present, a secondary subtitle below it. For Loading it shows a single
 * skeleton bar. A 24dp spacer follows either state, so the gap below the header stays the same
 * before and after loading.
 */
package loan3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import designtext.DesignText
import designtheme.DesignColors
import designtheme.LocalDesignTypography
import ru.telvoro.loandetails.presentation.model.widgets.LoanNextDateHeaderWidgetState
import vienna.skeleton.Skeleton
import skeleton.SkeletonDefaults
import skeleton.SkeletonParams

/**
 * fillMaxWidth is chained onto the caller's modifier, so the caller's modifiers apply first.
 */
@Composable
public fun NextDateHeader(
    state: LoanNextDateHeaderWidgetState,
    modifier: Modifier,
) = Column(
    modifier = modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // Here Loading is matched with is, so it may be a class rather than a single object.
    when (state) {
        is LoanNextDateHeaderWidgetState.Loading -> NextDateLoading()

        is LoanNextDateHeaderWidgetState.Content -> {
            NextDateContent(
                state.nextDateFull,
                state.trustedLoanSubtitle,
            )
        }
    }

    Spacer(
        modifier = Modifier.size(24.dp),
    )
}

@Composable
private fun NextDateContent(nextDateFull: String, trustedLoanSubtitle: String?) = Column(
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    DesignText(
        text = nextDateFull,
        textAlign = TextAlign.Center,
        style = LocalDesignTypography.current.headline,
    )
    // A null subtitle drops both the 12dp spacer and the text, so the headline is not followed by
    // a stray gap.
    if (trustedLoanSubtitle != null) {
        Spacer(
            modifier = Modifier.height(12.dp),
        )
        DesignText(
            text = trustedLoanSubtitle,
            style = LocalDesignTypography.current.body,
            color = DesignColors.textSecondary,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun NextDateLoading() {
    // A single 201x10dp bar with no padding stands in for the headline while loading.
    Skeleton(
        SkeletonParams(
            padding = PaddingValues(),
            width = 201.dp,
            height = 10.dp,
            cornerRadius = 12.dp,
            style = SkeletonDefaults.colors(),
            isCircle = false,
            isInverted = false,
        )
    )
}
