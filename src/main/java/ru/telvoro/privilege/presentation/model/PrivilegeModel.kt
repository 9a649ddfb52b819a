/*
 * Models for privilege list entries, each exposing a PrivilegeItemViewType; one variant holds only
 * that type, while the regular variant also carries id, texts, icon, image URL, counter and
 * background colour.
 */
package ru.telvoro.privilege.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType

sealed class PrivilegeModel {
    abstract val itemType: PrivilegeItemViewType

    data class PelbeZoPrivilegeModel(
        override val itemType: PrivilegeItemViewType,
    ) : PrivilegeModel()

    data class PrivilegeRegularModel(
        val id: Int,
        val event: String,
        val name: String,
        val subtitle: String?,
        @DrawableRes val iconResId: Int,
        val iconColorName: String,
        val imageUrl: String,
        val counter: Int,
        override val itemType: PrivilegeItemViewType,
        val backgroundColor: Color,
    ) : PrivilegeModel() {
        /**
         * True only for a positive counter, so a counter of 0 or -1 reports no counter.
         */
        val hasCounter: Boolean
            get() = this.counter > 0
    }
}
