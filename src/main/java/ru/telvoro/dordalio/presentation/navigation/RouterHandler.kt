/*
 * Extends NavigationHandler with finishWithSuccess, which AddIdentifierActivity implements by
 * setting RESULT_OK.
 */
package ru.telvoro.dordalio.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler {
    fun finishWithSuccess()
}
