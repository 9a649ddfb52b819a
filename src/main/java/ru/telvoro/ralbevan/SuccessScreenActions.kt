/*
 * Contract exposing the success screen's accounts as a flow of lists.
 */
package ru.telvoro.ralbevan

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.account.Account

interface SuccessScreenActions {
    fun observeSuccessState(): Flow<List<Account>>
}
