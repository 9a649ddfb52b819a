/*
 * Declares three operations: two take a TransferMe2MePushEntity with an OtpConfirmationHandler,
 * and one takes a DefaultAccountEntity with a LoadAccountCoroutine. Each returns Any?, so callers
 * must cast the result.
 */
package ru.telvoro.me2me.domain.repo

import ru.telvoro.me2me.domain.entity.DefaultAccountEntity
import ru.telvoro.me2me.domain.entity.TransferMe2MePushEntity
import transfer3.LoadAccountCoroutine
import transfer3.OtpConfirmationHandler

interface Me2MeRepository {
    fun sendMe2MePush(
        push: TransferMe2MePushEntity,
        otpConfirmationHandler: OtpConfirmationHandler,
    ): Any?

    fun fetchDefaultAccount(
        defaultAccountEntity: DefaultAccountEntity,
        loadAccountCoroutine: LoadAccountCoroutine,
    ): Any?

    fun submitMe2MePush(
        push: TransferMe2MePushEntity,
        otpConfirmationHandler: OtpConfirmationHandler,
    ): Any?
}
