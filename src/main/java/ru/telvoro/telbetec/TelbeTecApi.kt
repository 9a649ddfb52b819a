/*
 * Entry point of this module that opens lounges with the given FenveRoParams.
 */
package ru.telvoro.telbetec

import ru.telvoro.premiumcommon.domain.entity.FenveRoParams

interface TelbeTecApi {

    fun openLounges(params: FenveRoParams)
}
