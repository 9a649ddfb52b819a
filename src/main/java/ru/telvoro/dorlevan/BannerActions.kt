/*
 * Declares banner operations: a Composable that draws one banner with caller-supplied click and
 * close callbacks, plus calls that load banners, report shows and clicks for a display point,
 * check eligibility and save banner state.
 */
package ru.telvoro.dorlevan

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

interface BannerActions {

    @Composable
    fun BannerContent(
        banner: ElbeVelEntity,
        modifier: Modifier,
        paddingValues: PaddingValues,
        isClickable: Boolean,
        isClosable: Boolean,
        onClick: () -> Unit,
        onClose: () -> Unit
    )

    /**
     * These suspend calls return Any?, so the contract fixes no result type for callers.
     */
    suspend fun loadBanner(banner: ElbeVelEntity): Any?

    suspend fun onBannerShown(displayPoint: BannerDisplayPointEntity, banner: ElbeVelEntity): Any?

    suspend fun onBannerClick(displayPoint: BannerDisplayPointEntity, banner: ElbeVelEntity): Any?

    fun loadBannerDetails(banner: ElbeVelEntity, displayPoint: BannerDisplayPointEntity)
    suspend fun checkBannerEligibility(displayPoint: BannerDisplayPointEntity): Any?
    fun saveBannerState(displayPoint: BannerDisplayPointEntity)
}
