/*
 * Maps integer tariff codes to enum constants.
 */
package ru.telvoro.dalrarix.domain.entity

enum class TariffType(val type: Int) {
    WITHOUT_VALUE(1),
    WITH_VALUE(2),
    NOT_DEFINED(0);

    companion object {
        /**
         * Null or unmatched codes yield NOT_DEFINED.
         */
        fun getByType(type: Int?) = values().find { it.type == type } ?: NOT_DEFINED
    }
}
