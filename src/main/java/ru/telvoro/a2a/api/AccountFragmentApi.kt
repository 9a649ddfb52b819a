/*
 * Builds AccountFragment instances and runs suspending account queries and actions. It also offers
 * a change flow that takes a callback.
 */
package ru.telvoro.a2a.api

import kotlinx.coroutines.flow.Flow
import ru.telvoro.a2a.presentation.ui.fragment.AccountFragment

interface AccountFragmentApi {
    fun createAccountFragment(
        accountFragmentAction: List<*>,
        itemId: Int,
        closeColor: String,
        isCloseable: Boolean = false,
        width: Int? = null,
    ): AccountFragment

    /**
     * The result is a Result<Nothing?>, so only success or failure carries meaning.
     */
    suspend fun fetchAccountsCount(targetState: Int, labelId: Boolean): Result<Nothing?>

    fun observeAccountChanges(onAccountCachedCallback: () -> Unit): Flow<Nothing?>

    suspend fun runAccountAction(): Result<Nothing?>
}
