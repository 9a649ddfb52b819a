/*
 * Holds the immutable state of the promotion settings screen: the current step, the model, the
 * promotion toggle and its loading flag, hint and close-button visibility, and an optional error
 * message resource. The companion supplies the starting value.
 */
package ru.telvoro.eldalin.presentation.model

import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.CoreViewState
import strings.PromotionSettingsStrings

/**
 * Состояние экрана настроек продвижения
 */
data class EldaLinState(
    val model: EldaLinModel,
    val step: PromotionStep,
    val promotionEnabled: Boolean,
    val enablePromotionLoading: Boolean,
    val isChangeHintVisible: Boolean,
    val isCloseButtonVisible: Boolean, // Видимость кнопки «закрыть»
    val changeHintText: Int,
    @StringRes val errorNotificationText: Int?
) : CoreViewState {
    companion object {
        /**
         * Starts on ToggleLoading with promotion off, no hint, no close button, no error, and a
         * model built from an empty list; the hint text is preset to the enabled-state string.
         */
        fun provideInitialSate(): EldaLinState = EldaLinState(
            model = EldaLinModel.provideInitialSate(emptyList()),
            step = PromotionStep.ToggleLoading,
            promotionEnabled = false,
            enablePromotionLoading = false,
            isChangeHintVisible = false,
            isCloseButtonVisible = false,
            changeHintText = PromotionSettingsStrings.eldalin_switch_item_hint_enabled,
            errorNotificationText = null
        )
    }
}
