/*
 * Job types, each paired with a string key.
 */
package ru.telvoro.pririnix.domain.entity

enum class JobTypeEntity(val key: String) {
    FINANCIAL_CUSHION("financialCushion"),
    SAVE_UP("saveUp");

    companion object {

        /**
         * Unknown or differently cased keys give null.
         */
        fun fromKey(key: String): JobTypeEntity? = JobTypeEntity.entries.find { it.key == key }
    }
}
