/*
 * Navigation contract: open a screen by id and title, or show the details of one fund operation.
 */
package ru.telvoro.zalnozo.presentation.navigation

import ru.telvoro.zalnozo.domain.entity.FundOperationEntity

interface Router {
    fun openScreen(id: String, title: String)
    fun openOperationDetails(operation: FundOperationEntity)
}
