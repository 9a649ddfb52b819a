package app.cache2

import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.c2cv2.data.storage.CardsCache
import ru.telvoro.c2cv2.domain.entity.CardEntity

/**
 * Имплементация хранителя карт.
 */
internal class CardsCacheImpl : CardsCache {

    private var sourceCards: LinkedHashMap<String, CardEntity>? = null
    private var destinationCards: LinkedHashMap<String, CardEntity>? = null

    /**
     * Throws IllegalArgumentException until setCards is called. Returns the stored map
     * itself, not a copy.
     */
    override val cards: LinkedHashMap<String, CardEntity> get() {
        requireNotNull(sourceCards) {
            "метод getSourceCards был вызван до метода put"
        }
        return sourceCards!!
    }

    /**
     * New destination cards are never kept as sources. The order of data is preserved.
     */
    override fun setCards(cards: Map<String, CardEntity>?) {
        sourceCards = LinkedHashMap<String, CardEntity>().apply {
            cards.orEmpty().forEach { (key, value) ->
                if (value !is CardEntity.NewCard.NewDestinationCard) {
                    this[key] = value
                }
            }
        }
    }

    override val pendingCards: LinkedHashMap<String, CardEntity> get() {
        requireNotNull(destinationCards) {
            "метод getDestinationCards был вызван до метода put"
        }
        return destinationCards!!
    }

    /**
     * Call after setCards. If there is exactly one source card, its key is dropped from
     * destinations. Unset sources filter nothing. Salary Telvoro cards are always excluded.
     */
    override fun setPendingCards(pendingCards: Map<String, CardEntity>?) {
        val availableTemplateCards = if (sourceCards?.size == 1) {
            pendingCards.orEmpty().filter { (key, _) -> !sourceCards!!.containsKey(key) }
        } else {
            pendingCards.orEmpty()
        }

        destinationCards = LinkedHashMap<String, CardEntity>().apply {
            availableTemplateCards.forEach { (key, value) ->
                if (
                    value !is CardEntity.TelvoroCard ||
                    value.typeId != CardType.SALARY.id
                ) {
                    this[key] = value
                }
            }
        }
    }
}
