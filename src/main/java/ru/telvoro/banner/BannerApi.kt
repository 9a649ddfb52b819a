/*
 * Contract for loading banners, tracking their display and rendering them in Compose. The two load
 * methods differ in their isCvm default, false for loadBanner and true for loadBannerInternal.
 * loadBannerInternal and trackBannerDisplay also take an isRefreshing flag that defaults to false.
 */
package ru.telvoro.banner

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.elbevel.BannerDisplayPoint
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.BannerEntity

interface BannerApi {
    suspend fun loadBanner(
        banner: BannerEntity,
        displayPoint: BannerDisplayPoint,
        isCvm: Boolean = false,
    )

    /**
     * Same inputs as loadBanner, but CVM is on unless the caller turns it off, and a refresh can
     * be flagged.
     */
    suspend fun loadBannerInternal(
        banner: BannerEntity,
        displayPoint: BannerDisplayPoint,
        isCvm: Boolean = true,
        isRefreshing: Boolean = false,
    )

    fun trackBannerDisplay(
        banner: BannerEntity,
        displayPoint: BannerDisplayPoint,
        isRefreshing: Boolean = false,
    )

    /**
     * Card padding here is an optional p2_2, and refreshes come from a Flow of Unit.
     */
    @Composable
    fun BannerContent(
        displayPoint: BannerDisplayPointEntity,
        modifier: Modifier,
        cardPadding: p2_2?,
        refreshTrigger: Flow<Unit>,
        showTitle: Boolean,
        showAfterTimerSec: Boolean,
        showDivider: Boolean,
        showShadow: Boolean,
    )

    /**
     * Takes standard PaddingValues, composable slots at the start and end of the title, and a
     * refresh trigger Flow of any element type.
     */
    @Composable
    fun BannerContentWithPadding(
        displayPoint: BannerDisplayPointEntity,
        modifier: Modifier,
        contentPadding: PaddingValues,
        refreshTrigger: Flow<*>,
        showTitle: Boolean,
        showAfterTimerSec: Boolean,
        showShadow: Boolean,
        titleStart: @Composable () -> Unit,
        titleEnd: @Composable () -> Unit,
        showDivider: Boolean,
    )
}
