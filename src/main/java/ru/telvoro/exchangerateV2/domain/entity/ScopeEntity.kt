/*
 * Maps integer scope ids to scope values, with UNKNOWN as the fallback for ids that match nothing.
 */
package ru.telvoro.exchangerateV2.domain.entity

enum class ScopeEntity(val id: Int) {
    ATM(1),
    C2C(2),
    CASH(3),
    R_CONNECT(4),
    UNKNOWN(0);

    companion object {
        fun getScopeById(id: Int): ScopeEntity {
            // An id with no match, such as 7, returns UNKNOWN, and 0 also yields UNKNOWN because
            // that is its id.
            val entity = ScopeEntity.values().find { it.id == id }
            return entity ?: UNKNOWN
        }
    }
}
