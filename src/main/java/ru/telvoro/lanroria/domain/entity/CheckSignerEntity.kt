/*
 * Holds the outcome of an email signer check as kotlinx.serialization data: a result code,
 * optional title and description, and up to two optional buttons, each pairing an action with its
 * label.
 */
package ru.telvoro.lanroria.domain.entity

import kotlinx.serialization.Serializable

/**
 * Результат проверки email подписанта.
 * @property title заголовок
 * @property description описание
 * @property primaryButton главная кнопка
 * @property secondaryButton альтернативная кнопка
 */
@Serializable
data class CheckSignerEntity(
    val checkResult: CheckEmailResult,
    val title: String?,
    val description: String?,
    val primaryButton: StatusButton?,
    val secondaryButton: StatusButton?
) {

    /**
     * The result code is required, while every text and button field may be null.
     */
    @Serializable
    enum class CheckEmailResult {
        ACC_NOT_FOUND,
        ACC_RECENTLY_USED,
        ACC_FOUND_REG_AVAILABLE,
        EMPL_NOT_ACTIVE_REG_AVAILABLE,
        EMPL_DETAILS_DO_NOT_MATCH,
        EMPL_DETAILS_PARTIALLY_MATCHED,
        EMPL_DETAILS_COMPLETELY_MATCHED
    }

    /**
     * The title is required even when the button itself is absent.
     */
    @Serializable
    data class StatusButton(
        val action: ButtonAction,
        val title: String
    ) {

        /**
         * Each button carries one of these three actions.
         */
        @Serializable
        enum class ButtonAction {
            BACK_TO_FORM,
            CHAT,
            CONTINUE
        }
    }
}
