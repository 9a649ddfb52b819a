/*
 * Carries a user-data response: a nullable sid and message, a flow type and a list of fields.
 */
package ru.telvoro.valnovia.domain.entity

data class GetUserDataResponseEntity(
    val sid: String?,
    val message: String?,
    val flowType: CheckDataFlowType,
    val fields: List<UserDataFieldEntity>,
)
