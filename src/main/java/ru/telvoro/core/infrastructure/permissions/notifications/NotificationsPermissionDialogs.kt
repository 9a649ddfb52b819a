/*
 * Builds notification-permission dialog parameters only after checking that every text in both
 * dialog variants is non-blank.
 */
package ru.telvoro.core.infrastructure.permissions.notifications

import ru.telvoro.core.infrastructure.permissions.notifications.NotificationsPermissionDialogParams.DialogValues

internal object NotificationsPermissionDialogs {

    @JvmStatic
    fun createParams(
        suggestDialogValues: DialogValues,
        enforceDialogValues: DialogValues,
    ): NotificationsPermissionDialogParams {
        // Validation runs before construction, so no params object is returned with a blank text;
        // the first failing check throws and stops creation.
        validate(suggestDialogValues)
        validate(enforceDialogValues)
        return NotificationsPermissionDialogParams(suggestDialogValues, enforceDialogValues)
    }

    @JvmStatic
    fun validate(dialogValues: DialogValues) {
        // check throws IllegalStateException with the given message; a header of only spaces, such
        // as "  ", fails because isNotBlank treats whitespace as blank.
        check(dialogValues.dialogHeader.isNotBlank()) { "dialogHeader must not be blank" }
        check(dialogValues.dialogBody.isNotBlank()) { "dialogBody must not be blank" }
        check(dialogValues.dialogActionButton.isNotBlank()) { "dialogActionButton must not be blank" }
    }
}
