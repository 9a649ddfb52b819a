/*
 * Turns a possibly null verification contact entity into the confirm screen model through the
 * CoreMapper contract, and into a success model.
 */
package ru.telvoro.cytelix.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.cytelix.domain.entity.PaymentOnVerificationContactEntity
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmModel
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmSuccessModel

interface TransactionConfirmUiMapper :
    CoreMapper<PaymentOnVerificationContactEntity?, TransactionConfirmModel> {

    /**
     * Takes the success flag as a separate argument, so the outcome does not have to be read from
     * the entity, which may be null.
     */
    fun toSuccessModel(
        entity: PaymentOnVerificationContactEntity?,
        isSuccess: Boolean,
    ): TransactionConfirmSuccessModel
}
