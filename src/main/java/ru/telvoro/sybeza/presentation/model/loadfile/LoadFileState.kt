package ru.telvoro.sybeza.presentation.model.loadfile

import androidx.annotation.StringRes
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Every field has a default, so LoadFileState() gives no items, no loading, and the default title
 * and continue-button string resources.
 */
data class LoadFileState(
    @StringRes
    val titleResId: Int = SybeZaStringIds.sybeza_load_file_other_title,
    val subtitle: String? = null,
    val description: LoadFileDescriptionModel? = null,
    val isLoading: Boolean = false,
    @StringRes
    val nextButtonTitleResId: Int = SybeZaStringIds.sybeza_common_continue_button,
    val items: List<LoadFileModel> = emptyList(),
) : CoreViewState {

    /**
     * A row whose idForUi is already listed replaces that row in place; the others are added at the
     * end, in the order given.
     */
    fun changeItems(changed: List<LoadFileModel>): LoadFileState {
        val byId = changed.associateBy { it.idForUi }
        val replaced = items.map { byId[it.idForUi] ?: it }
        val listedIds = items.map { it.idForUi }.toSet()
        return copy(items = replaced + changed.filter { it.idForUi !in listedIds })
    }
}
