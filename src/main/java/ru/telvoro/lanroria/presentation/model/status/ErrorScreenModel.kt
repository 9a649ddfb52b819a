/*
 * Parcelable status state for an error screen: a type, optional texts, icon and two optional
 * buttons, plus an update-in-progress flag. It is built either field by field or from a Throwable.
 * Only a CommonBusinessAccountException supplies data to the Throwable constructor. Any other
 * throwable yields DEFAULT with every optional field null. The nested enum turns a string code
 * from the exception into a type.
 */
package ru.telvoro.lanroria.presentation.model.status

import kotlinx.parcelize.Parcelize
import ru.telvoro.lanroria.domain.exception.CommonBusinessAccountException
import ru.telvoro.lanroria.presentation.model.common.CommonErrorModel

@Parcelize
data class ErrorScreenModel(
    val errorType: ErrorType = ErrorType.DEFAULT,
    val title: String? = null,
    val subtitle: String? = null,
    val icon: String? = null,
    val primaryButton: CommonErrorModel.ButtonModel? = null,
    val secondaryButton: CommonErrorModel.ButtonModel? = null,
    val updateInProgress: Boolean = false
) : StatusScreenModel {
    /**
     * Each field casts separately with as?, so a different throwable gives null everywhere, and
     * getTypeByCode(null) then resolves to DEFAULT; updateInProgress always starts false.
     */
    internal constructor(error: Throwable) : this(
        errorType = ErrorType.getTypeByCode((error as? CommonBusinessAccountException)?.code),
        title = (error as? CommonBusinessAccountException)?.title,
        subtitle = (error as? CommonBusinessAccountException)?.subtitle,
        icon = (error as? CommonBusinessAccountException)?.icon,
        primaryButton = (error as? CommonBusinessAccountException)?.primaryButton,
        secondaryButton = (error as? CommonBusinessAccountException)?.secondaryButton,
        updateInProgress = false
    )

    enum class ErrorType(val code: String) {
        NEED_UPDATE("application-update-required"),
        WHITELIST_ERROR("whitelist-error"),
        ENTITY_NOT_FOUND("entity-not-found"),
        RBPAO_CLIENT_NOT_FOUND("rbpao-client-not-found"),
        USER_ALREADY_REGISTERED("user-already-registered"),
        RBPAO_UNKNOWN_ERROR("rbpao-unknown-error"),
        UNKNOWN_ERROR("unknown-error"),
        NEED_UPDATE_PASSPORT("need-update-passport"),
        COMPLIANCE_ERROR("compliance-error"),
        DEFAULT("");

        companion object {
            /**
             * Linear search over entries; "whitelist-error" gives WHITELIST_ERROR, while null or
             * any unlisted code such as "foo" matches nothing and falls back to DEFAULT.
             */
            fun getTypeByCode(code: String? = null): ErrorType =
                entries.firstOrNull { it.code == code } ?: DEFAULT
        }
    }
}
