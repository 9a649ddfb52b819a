/*
 * Shows at most one banner and keeps the last one on screen after the state drops it, so it can be
 * animated out. The remembered visible flag and lastBanner survive recompositions. The card is
 * highlighted only while visible and a banner is still present.
 */
package app.banner3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.telvoro.banner.presentation.model.BannersViewState
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

@Composable
internal fun SingleBanner(
    banner: BannersViewState.SingleBanner?,
    modifier: Modifier,
    paddingValues: PaddingValues,
    hideBanner: Boolean,
    onCloseClick: (ElbeVelEntity) -> Unit,
    onBannerClick: (ElbeVelEntity) -> Unit,
    onBannerShown: (ElbeVelEntity) -> Unit,
) {
    // Seeded once from hideBanner; later changes to hideBanner are ignored.
    val visible = remember { mutableStateOf(hideBanner.not()) }
    // Keeps the last shown banner so it can be animated out after it disappears from the state
    val lastBanner = remember {
        mutableStateOf(
            banner?.banner
        )
    }
    // Only a non-null banner replaces the stored one, so once set, lastBanner is never cleared.
    lastBanner.value = banner?.banner ?: lastBanner.value

    // True after a banner disappears, e.g. banner A shown and then null gives lastBanner A and
    // selected false.
    val needHidden = (banner?.banner == null) && (lastBanner.value != null)

    lastBanner.value?.let { elbeVelItem ->
        ContentBanner(
            entity = elbeVelItem,
            selected = visible.value && !needHidden,
            onCloseClick = onCloseClick,
            onBannerClick = onBannerClick,
            onBannerCompletelyVisible = onBannerShown,
            modifier = modifier,
            paddingValues = paddingValues,
        )

        // Runs once, the first time a banner is composed here, turning visible on even when
        // hideBanner was true.
        LaunchedEffect(Unit) {
            visible.value = true
        }
    }
}
