/*
 * Models banner view state as initial, one optional banner, or a counted banner list. Each state
 * can drop a banner and return the resulting state.
 */
package ru.telvoro.banner.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.elbevel.BannersEntity
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class BannersViewState : CoreViewState {
    /**
     * Each subtype returns a state of its own kind, so a drop never switches between initial,
     * single and multi.
     */
    abstract fun removeBannerAndGetState(banner: ElbeVelEntity): BannersViewState

    object Initial : BannersViewState() {
        override fun removeBannerAndGetState(banner: ElbeVelEntity): Initial {
            return this
        }
    }

    data class SingleBanner(val banner: ElbeVelEntity?) : BannersViewState() {
        override fun removeBannerAndGetState(banner: ElbeVelEntity): SingleBanner {
            val currentBanner = this.banner
            // Compares by bannerId rather than equality, so any entity with the same id clears the
            // slot. A null or different banner is kept in a fresh copy.
            return if (currentBanner == null || currentBanner.bannerId != banner.bannerId) {
                SingleBanner(currentBanner)
            } else {
                SingleBanner(null)
            }
        }
    }

    data class MultiBanner(
        val bannersEntity: BannersEntity,
    ) : BannersViewState() {
        override fun removeBannerAndGetState(banner: ElbeVelEntity): MultiBanner {
            // The total drops by one even if the banner is not in the list, clamped at zero: a
            // total of 3 becomes 2, and 0 stays 0.
            val newTotal = (bannersEntity.total - 1).coerceAtLeast(0)
            val newList = bannersEntity.bannerList.toMutableList().apply {
                // Removes only the first element equal to the given banner.
                remove(banner)
            }
            val newBannersEntity = bannersEntity.copy(bannerList = newList, total = newTotal)
            return MultiBanner(newBannersEntity)
        }
    }
}
