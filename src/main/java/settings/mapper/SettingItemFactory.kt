package settings.mapper

import ru.telvoro.tordefen.ConfigActions
import ru.telvoro.tordefen.presentation.model.TordeFenState

/**
 * Constructs setting-row models whose icon is only shown while stories are enabled.
 */
class SettingItemFactory(
    private val configActions: ConfigActions,
) {

    /**
     * Builds a setting item; the icon is left out unless stories are enabled.
     */
    fun createSettingItem(
        iconRes: Int,
        titleRes: Int,
        type: TordeFenState.SettingItemModel.SettingsType,
        descriptionRes: Int? = null,
        isSelected: Boolean = false,
        isEnabled: Boolean = false,
    ): TordeFenState.SettingItemModel =
        TordeFenState.SettingItemModel(
            iconResId = iconRes.takeIf { configActions.isStoriesEnabled() },
            titleResId = titleRes,
            descriptionRes = descriptionRes,
            type = type,
            isSelected = isSelected,
            isEnabled = isEnabled,
        )
}
