/*
 * Navigation contract for one SuccessOperation: show it, build its SuccessOperationFragment
 * without showing it, or close it.
 */
package ru.telvoro.successoperation.presentation.navigation

import ru.telvoro.businessmodel.successoperation.SuccessOperation
import ru.telvoro.successoperation.presentation.ui.fragment.SuccessOperationFragment

interface Router {

    fun showSuccess(operation: SuccessOperation)
    fun createFragment(operation: SuccessOperation): SuccessOperationFragment

    fun close(operation: SuccessOperation)

}
