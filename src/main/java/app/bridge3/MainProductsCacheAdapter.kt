/*
 * Exposes the product stream that mainProductsCacheApi.observeProducts gives for a card id through
 * five getters. Each getter starts a fresh observation and wraps it with a fixed number, and
 * getPagedProducts also passes a new CalviRiaMapper. The adapter keeps no state between calls.
 */
package app.bridge3

import androidx.paging.m3_2
import app.card.status.CalviRiaMapper
import app.flow.IndexedFlow
import cache.CacheImplement
import ru.telvoro.calviria.MainProductsCacheActions

// The number passed to each flow wrapper selects the mapping it applies.
class MainProductsCacheAdapter : MainProductsCacheActions {
    override fun getPagedProducts(cardId: String): m3_2 {
        val mapper = CalviRiaMapper()
        val flow = CacheImplement.mainProductsCacheApi.observeProducts(cardId)
        return m3_2(21, flow, mapper)
    }

    /**
     * getProductDetails, getProductCache and getProductSummary use the same wrapper type and
     * differ only in the number 0, 1 or 2.
     */
    override fun getProductDetails(cardId: String): CardProductsFlow {
        return CardProductsFlow(CacheImplement.mainProductsCacheApi.observeProducts(cardId), 0)
    }

    override fun getProductLimits(cardId: String): IndexedFlow {
        return IndexedFlow(CacheImplement.mainProductsCacheApi.observeProducts(cardId), 29)
    }

    override fun getProductCache(cardId: String): CardProductsFlow {
        return CardProductsFlow(CacheImplement.mainProductsCacheApi.observeProducts(cardId), 1)
    }

    override fun getProductSummary(cardId: String): CardProductsFlow {
        return CardProductsFlow(CacheImplement.mainProductsCacheApi.observeProducts(cardId), 2)
    }
}
