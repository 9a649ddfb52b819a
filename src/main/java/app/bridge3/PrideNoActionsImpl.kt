/*
 * Opens the PrideNo screen through prideNoApi with the "history" tag and null second argument.
 */
package app.bridge3

import ru.telvoro.prideno.presentation.model.PrideNoParamsEntity
import ru.telvoro.dorlevan.PrideNoActions

/**
 * Модуль транзакций
 */
class PrideNoActionsImpl : PrideNoActions {

    override fun openPrideNo() {
        prideNoApi().open(PrideNoParamsEntity("history", null))
    }
}
