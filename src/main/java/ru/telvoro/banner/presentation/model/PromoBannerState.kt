/*
 * UI state of a single promo banner, marked immutable for Compose: either Empty, with nothing to
 * show, or a loaded banner holding its entity and display values.
 */
package ru.telvoro.banner.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import ru.telvoro.banner.R
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class PromoBannerState : CoreViewState {

    data object Empty : PromoBannerState()

    /**
     * The nullable buttonText sits beside buttonTextDefaultResId, which defaults to a bundled
     * string resource; isClosable and closed are separate flags.
     */
    data class BannersLoaded(
        val entity: ElbeVelEntity,
        val title: String,
        val subtitle: String?,
        val backgroundTop: String?,
        val backgroundBottom: String?,
        val defaultBackgroundBottom: String?,
        val illustrationUrl: String?,
        val buttonText: String?,
        @StringRes val buttonTextDefaultResId: Int = R.string.banner_promo_default_button,
        val buttonLink: String,
        val isClosable: Boolean,
        val closed: Boolean,
    ) : PromoBannerState()
}
