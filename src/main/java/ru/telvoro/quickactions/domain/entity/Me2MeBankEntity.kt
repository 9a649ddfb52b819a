package ru.telvoro.quickactions.domain.entity

/**
 * The search flag defaults to false, so only bankId has to be supplied.
 */
data class Me2MeBankEntity(
    val bankId: String,
    /** true, если поиск банка был использован  */
    val isSearchUsed: Boolean = false,
)
