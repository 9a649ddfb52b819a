/*
 * A composable hook that draws one banner display point in a caller-supplied layout; because it is
 * @Composable, it can only be called from within a composition.
 */
package ru.telvoro.accounttransfers

import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity

interface BannersActions {

    @Composable
    fun renderBanner(banner: BannerDisplayPointEntity, layout: p2_2)
}
