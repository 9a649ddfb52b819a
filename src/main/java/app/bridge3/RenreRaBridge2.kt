/*
 * Loads RenreRa entries from the holder's API and converts each one with toPrivilegeSafeBox; it
 * also forwards safe box selection by id.
 */
package app.bridge3

import ru.telvoro.fenvero.RenreRaActions

class RenreRaBridge2 : RenreRaActions {

    /**
     * A new mapper is created for each load and applied to every entry in the returned list.
     */
    override suspend fun loadRenreRa() = SafeBoxEntityMapper().let { mapper ->
        ServiceLocator2.renreRaHolder.getRenreRaApi().getRenreRa()
            .map { mapper.toPrivilegeSafeBox(safeBoxEntity = it) }
    }

    override fun openSafeBox(safeBoxId: Int) {
        ServiceLocator2.renreRaHolder.getRenreRaApi()
            .selectSafeBox(safeBoxId)
    }

}
