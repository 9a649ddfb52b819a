/*
 * Pairs a synchronous dismiss with a suspending submit that returns a WelviTroCheckEntity.
 */
package ru.telvoro.norvitro

import ru.telvoro.businessmodel.tordefen.WelviTroCheckEntity

interface TordeFenWelviTroActions {
    fun dismiss()
    suspend fun submitBlock(): WelviTroCheckEntity
}
