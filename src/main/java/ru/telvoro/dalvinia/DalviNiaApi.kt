/*
 * Feature contract to link an Account, observe or remove devices by name, and create MimeNex
 * flows; both flows are star-projected, so callers get untyped elements.
 */
package ru.telvoro.dalvinia

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.account.Account

interface DalviNiaApi {

    fun linkAccount(account: Account)

    fun observeDevices(): Flow<*>

    fun removeDevice(deviceName: String)

    fun createMimeNex(title: String): Flow<*>
}
