package app.deeplink.handlers

import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint

/** Загружает карту из кэша и, если она найдена, открывает ввод PIN-кода. */
internal suspend fun CardPinEntryCoroutine(
    handler: CoroutineDeepLinkHandler,
    cardId: Long,
    entryPoint: String,
) {
    // A card absent from the cache ends the call with no navigation and no error.
    val card = handler.cacheActions.getById(cardId)
    if (card != null) {
        handler.appActions.openCardPinEntry(card, CardPinEntryPoint.fromValue(entryPoint))
    }
}
