/*
 * Navigation contract for the salary-reference screens: going back, going home, opening a success
 * screen or a dialog, and retrying.
 */
package ru.telvoro.quarara.presentation.navigation

import ru.telvoro.businessmodel.card.PrileTraSource

interface Router {
     fun navigateBack()

     fun navigateToDialog(onSave: () -> Any?)

     /**
      * Takes only the salary-card variant of PrileTraSource.
      */
     fun navigateToQuaraRaScreen(route: PrileTraSource.QuaraRaScreen)

     fun navigateToSuccess()

     fun navigateHome()

     fun retry()
}
