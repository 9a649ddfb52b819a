/*
 * Groups exactly four privilege models, each a required, non-null field.
 */
package ru.telvoro.prirelix.presentation.model

data class PrivilegesBlockModel(
    val firstPrivilegeModel: PrivilegeModel,
    val secondPrivilegeModel: PrivilegeModel,
    val thirdPrivilegeModel: PrivilegeModel,
    val fourthPrivilegeModel: PrivilegeModel
)
