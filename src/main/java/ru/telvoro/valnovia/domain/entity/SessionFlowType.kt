package ru.telvoro.valnovia.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Типы флоу сессии
 */
@Serializable
enum class SessionFlowType {

    /**
     * The SerialName strings, not the constant names, are what gets serialized, so renaming a
     * constant keeps its wire value.
     */
    @SerialName("non_rus")
    NON_RUS,

    /**
     * Просмотр существующих данных
     */
    @SerialName("check_data_non_rus")
    CHECK_DATA_NON_RUS,

    /**
     * Исправление неверных данных
     */
    @SerialName("incorrect_data_non_rus")
    INCORRECT_DATA_NON_RUS,

    @SerialName("create_pass")
    CREATE_PASS,

    @SerialName("exist_client")
    EXIST_CLIENT,

    /** Поехать в отделение */
    @SerialName("go_to_branch")
    GO_TO_BRANCH,

    /** Перейти в нативку */
    @SerialName("go_to_native")
    GO_TO_NATIVE,

    /**
     * With no SerialName, NONE serializes under its own name.
     */
    NONE
}
