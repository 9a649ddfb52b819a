/*
 * An account action button: a drawable icon resource, a string title resource, and the
 * AccountTransfersEvent tied to the button.
 */
package ru.telvoro.accounttransfers.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** Кнопка действия по счёту */
interface AccountActionButton {
    @get:DrawableRes
    val iconRes: Int

    @get:StringRes
    val titleRes: Int

    val event: AccountTransfersEvent
}
