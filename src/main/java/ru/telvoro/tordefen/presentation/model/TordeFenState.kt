/*
 * Holds immutable view state for two optional sections, each a visibility flag paired with a list
 * of setting rows, plus a design flag; with defaults, every section starts hidden and empty.
 */
package ru.telvoro.tordefen.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class TordeFenState(
    val isSectionMoneyProtectVisible: Boolean = false,
    val moneyProtectionItems: List<SettingItemModel> = emptyList(),
    val isAppProtectionVisible: Boolean = false,
    val appProtectionItems: List<SettingItemModel> = emptyList(),
    val isDesignV2: Boolean = false
) : CoreViewState {
    enum class TordeFenStatus { ACTIVE, NOT_ACTIVE, TEMP_DISABLED, LOADING, ERROR }

    /**
     * A row needs only a title and a type; the icon and subtitle resource ids may be null, and
     * both flags default to false.
     */
    data class SettingItemModel(
        @DrawableRes val iconResId: Int? = null,
        @StringRes val titleResId: Int,
        @StringRes val subtitleResId: Int? = null,
        val type: SettingsType,
        val isIndicatorVisible: Boolean = false,
        val isLoading: Boolean = false
    ) {
        enum class SettingsType {
            CALLER_ID, TRUST_HAND, CODE_WORD, LIMIT, SCREEN_SHARING_SETTINGS
        }
    }
}
