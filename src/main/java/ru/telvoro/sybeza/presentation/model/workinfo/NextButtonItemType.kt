/*
 * Next-button kinds, each carrying the string resource id that is used as its title.
 */
package ru.telvoro.sybeza.presentation.model.workinfo

import androidx.annotation.StringRes
import sybeza.resources.SybeZaStringIds

enum class NextButtonItemType(
    @StringRes val titleResId: Int,
) {
    CONTINUE(SybeZaStringIds.sybeza_common_continue_button),
    ESIA(SybeZaStringIds.sybeza_work_info_open_esia_continue_button),
}
