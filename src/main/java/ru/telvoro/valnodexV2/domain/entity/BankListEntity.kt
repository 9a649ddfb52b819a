/*
 * Groups a bank list with an optional error title and isC2cRedirectFlag, which defaults to false.
 */
package ru.telvoro.valnodexV2.domain.entity

data class BankListEntity(
    val bankList: List<BankEntity.SbpPopularBank>,
    val errorTitle: String? = null,
    val isC2cRedirectFlag: Boolean = false
)
