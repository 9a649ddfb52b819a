/*
 * View state holding the reason rows and whether the primary button shows loading; by default the
 * list is empty and nothing loads.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.blockreason

import ru.telvoro.core.mvvm.CoreViewState

data class BlockReasonState(
    val reasonModelList: List<WelviTroReasonModel> = emptyList(),
    val isPrimaryButtonLoading: Boolean = false,
) : CoreViewState {
    /**
     * One reason row: id, text and a checked flag that starts false.
     */
    data class WelviTroReasonModel(
        val id: String,
        val text: String,
        val isChecked: Boolean = false,
    )
}
