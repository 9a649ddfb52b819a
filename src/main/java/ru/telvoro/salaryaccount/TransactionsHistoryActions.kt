/*
 * Declares a composable transactions history for one account, which takes a Flow for back clicks.
 */
package ru.telvoro.salaryaccount

import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.Flow

interface TransactionsHistoryActions { @Composable fun showTransactionsHistory(accountId: Long, onBackClick: Flow<Long?>) }
