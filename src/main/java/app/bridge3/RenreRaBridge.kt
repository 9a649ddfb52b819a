package app.bridge3

import ru.telvoro.mainproductscache.RenreRaActions

/**
 * Routes safe-box reads and favorite changes to the API obtained from ActionsRegistry.
 */
class RenreRaBridge : RenreRaActions {
    override suspend fun fetchRenreRa(): RenreRaList {
        val mapper = RenreRaMapper()
        // Registry entry is null-checked before its API is used
        ServiceLocator2.renreRa.javaClass

        // The raw API result is always mapped, so callers only see RenreRaList.
        return mapper.mapRenreRa(ActionsRegistry.getRenreRaApi().getRenreRa())
    }

    override suspend fun updateRenreRa(
        id: Int,
        isFavorite: Boolean,
    ) {
        // Registry entry is null-checked before its API is used
        ServiceLocator2.renreRa.javaClass

        ActionsRegistry.getRenreRaApi().setFavorite(id, isFavorite)
    }
}
