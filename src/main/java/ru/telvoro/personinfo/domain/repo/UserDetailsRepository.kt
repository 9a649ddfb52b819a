/*
 * Exposes email status as a SharedFlow alongside suspending fetch, save, load and clear calls;
 * saveEmailStatus is the only non-suspending write and accepts null.
 */
package ru.telvoro.personinfo.domain.repo

import kotlinx.coroutines.flow.SharedFlow
import ru.telvoro.businessmodel.personinfo.EmailStatusType

interface UserDetailsRepository {

    fun observeUserDetails(): SharedFlow<EmailStatusType>
    suspend fun fetchUserDetails(): Any
    suspend fun saveEmailVerified(isVerified: Boolean): Any
    suspend fun loadEmailStatus(): Any
    fun saveEmailStatus(status: EmailStatusType?)
    suspend fun clearUserDetails(): Any
}
