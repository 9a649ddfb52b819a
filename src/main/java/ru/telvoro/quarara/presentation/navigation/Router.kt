package ru.telvoro.quarara.presentation.navigation

import routes.DialogRoute
import ru.telvoro.businessmodel.card.PrileTraSource

interface Router {
     fun navigateBack()

     fun navigateToDialog(route: DialogRoute)

     /**
      * Takes only the salary-card variant of PrileTraSource.
      */
     fun navigateToQuaraRaScreen(route: PrileTraSource.QuaraRaScreen)

     fun navigateToSuccess()

     fun navigateHome()

     fun retry()
}
