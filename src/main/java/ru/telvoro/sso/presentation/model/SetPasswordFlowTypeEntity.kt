/*
 * Models the three set-password scenarios as a parcelable sealed hierarchy, and each variant fixes
 * its back-press strategy, a typed payload and a string name. Only Recovery lets the caller choose
 * the back-press strategy, while Registration and Update always pass NONE to the base constructor.
 */
package ru.telvoro.sso.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.sso.domain.entity.AuthPassword
import ru.telvoro.sso.domain.entity.RegistrationTypeEntity
import ru.telvoro.sso.domain.entity.UserRegistrationDetailsEntity

/**
 * Сценарий установки пароля:
 * - Регистрация / registration
 * - Восстановление пароля / recovery
 * - Смена пароля / update
 */
@Parcelize
sealed class SetPasswordFlowTypeEntity(
    val backPressStrategy: SetPasswordBackPressStrategy,
) : Parcelable {

    private companion object {
        private const val RECOVERY_RAW_NAME = "recovery"
        private const val REGISTRATION_RAW_NAME = "registration"
        private const val UPDATE_RAW_NAME = "update"
    }

    /**
     * Each variant narrows this type: Unit for Recovery, the registration details for Registration
     * and the old password for Update.
     */
    abstract val payload: Any

    /**
     * Each variant returns its own constant from the private companion.
     */
    abstract val rawName: String

    data class Recovery(
        val backStrategy: SetPasswordBackPressStrategy
    ) : SetPasswordFlowTypeEntity(backStrategy) {
        override val payload: Unit
            get() = Unit

        override val rawName: String
            get() = RECOVERY_RAW_NAME
    }

    data class Registration(
        val registrationType: RegistrationTypeEntity
    ) : SetPasswordFlowTypeEntity(SetPasswordBackPressStrategy.NONE) {
        /**
         * This is read through the registration type on every access rather than stored in this
         * object.
         */
        override val payload: UserRegistrationDetailsEntity
            get() = registrationType.payload

        override val rawName: String
            get() = REGISTRATION_RAW_NAME
    }

    data class Update(
        val oldPassword: AuthPassword,
    ) : SetPasswordFlowTypeEntity(SetPasswordBackPressStrategy.NONE) {
        override val payload: AuthPassword
            get() = oldPassword

        override val rawName: String
            get() = UPDATE_RAW_NAME
    }
}
