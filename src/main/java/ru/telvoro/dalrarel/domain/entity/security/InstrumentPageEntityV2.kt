/*
 * Paged instrument results form a sealed hierarchy in which every page reports a total. The
 * accessors cast the page to one subtype and return that subtype's list, or an empty list when the
 * page is another kind, so callers can read any page without checking its type.
 */
package ru.telvoro.dalrarel.domain.entity.security

import kotlinx.serialization.Serializable

@Serializable
sealed class InstrumentPageEntityV2 {
    abstract val total: Long

    fun getSecuritiesOrEmpty(): List<SecurityEntity> {
        return (this as? SecurityInstrument)?.securities ?: emptyList()
    }

    fun getUifsOrEmpty(): List<UifEntity> {
        return (this as? UifInstrument)?.uifs ?: emptyList()
    }

    fun getStrategiesTmOrEmpty(): List<StrategyTmEntity> {
        return (this as? StrategyTmInstrument)?.strategies ?: emptyList()
    }

    fun getStrategiesOrEmpty(): List<CylaFenIIaStrategyEntity> {
        return (this as? StrategyIIaPageEntity)?.strategies ?: emptyList()
    }

    /**
     * The when has no else branch, so it compiles only while it covers all four subtypes; adding a
     * subtype requires a new branch here.
     */
    fun getSize(): Int {
        return when (this) {
            is SecurityInstrument -> securities.size
            is UifInstrument -> uifs.size
            is StrategyIIaPageEntity -> strategies.size
            is StrategyTmInstrument -> strategies.size
        }
    }
}
