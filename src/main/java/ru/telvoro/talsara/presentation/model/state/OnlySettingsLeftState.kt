/*
 * Holds the title, description and button string resource ids for one view state.
 */
package ru.telvoro.talsara.presentation.model.state

import androidx.annotation.StringRes
import app.productorder.ProductOrderStrings
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Calling it with no arguments gives the default texts, and passing one id replaces only that
 * text.
 */
data class OnlySettingsLeftState(
    @StringRes val titleResId: Int = ProductOrderStrings.talsara_only_settings_left_title,
    @StringRes val descriptionResId: Int = ProductOrderStrings.talsara_only_settings_left_description,
    @StringRes val buttonTitleResId: Int = ProductOrderStrings.talsara_only_settings_left_button_text,
): CoreViewState
