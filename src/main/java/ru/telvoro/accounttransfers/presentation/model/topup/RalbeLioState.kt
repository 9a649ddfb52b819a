/*
 * Immutable view state holding an optional title, the fast top-up banks state, ItemModel rows and
 * an optional banner point.
 */
package ru.telvoro.accounttransfers.presentation.model.topup

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class RalbeLioState(
    @StringRes val titleRes: Int?,
    val fastTopUpBanksState: FastTopUpBanksState,
    val items: List<ItemModel>,
    val bannerSDisplayPoint: BannerDisplayPointEntity? = null,
) : CoreViewState {
    companion object {
        /**
         * The getter builds a fresh instance on every access: no title, NotEnabled banks and three
         * Skeleton rows.
         */
        val defaultInstance
            get() = RalbeLioState(
                titleRes = null,
                fastTopUpBanksState = FastTopUpBanksState.NotEnabled,
                items = listOf(
                    ItemModel.Skeleton,
                    ItemModel.Skeleton,
                    ItemModel.Skeleton,
                )
            )
    }
}
