/*
 * Parcelable holder of two dialog texts, a suggest and an enforce variant, each with a header,
 * body and action-button label; internal constructors keep creation inside this module.
 */
package ru.telvoro.core.infrastructure.permissions.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class NotificationsPermissionDialogParams internal constructor(
    val suggestDialogValues: DialogValues,
    val enforceDialogValues: DialogValues,
) : Parcelable {

    @Parcelize
    data class DialogValues internal constructor(
        val dialogHeader: CharSequence,
        val dialogBody: CharSequence,
        val dialogActionButton: CharSequence,
    ) : Parcelable
}
