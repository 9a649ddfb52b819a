package data.flows

import app.flow.FlowUtils
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Хранилище публикаций полей цепочки.
 */
class ChainFieldsStore {

    /** Потоки полей цепочки по ключу цепочки. */
    private val flows = HashMap<String, MutableStateFlow<Any?>>()

    /** Получает существующий поток по [chainKey] или создает новый. */
    internal fun getOrCreateFlow(chainKey: String): MutableStateFlow<Any?> =
        flows.getOrPut(chainKey) { FlowUtils.mutableStateFlowOf(null) }

    /** Публикует список полей цепочки по [chainKey]. */
    fun publishFields(chainKey: String, fields: List<*>) {
        // Publishing a list equal to the current one emits nothing, because a StateFlow skips
        // equal values.
        getOrCreateFlow(chainKey).value = fields
    }
}
