/*
 * View state holding the current screen type, its icon id, title, description and button text, and
 * whether the button shows loading.
 */
package ru.telvoro.cardblockV2.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class DorviDorCloseState(
    val screenType: ScreenType,
    val iconId: Int,
    val title: String,
    val description: String,
    val buttonText: String,
    val isLoadingButton: Boolean,
) : CoreViewState
