/*
 * Declares the MiroVan widget API. It has a composable that observes nullable lifecycle events,
 * suspend loan and request fetches, loading toggles, reload, clear and request deletion.
 */
package ru.telvoro.mirovan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle

import kotlinx.coroutines.flow.Flow

interface MiroVanApi {

    @Composable
    fun showWidget(modifier: Modifier, lifecycleEvents: Flow<Lifecycle.Event?>)

    suspend fun fetchLoansV1(): String

    suspend fun fetchLoansV2(): String

    suspend fun fetchRequests()

    fun showLoading()

    fun hideLoading()

    fun reload()

    fun clear()

    suspend fun deleteLoanRequest(applicationId: String): RequestResult
}
