/*
 * Holds one optional NortaRenInfoEntity, which is null unless a value is supplied.
 */
package ru.telvoro.rmobile.pojo.obj.qualetra

import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity

data class CcActiveInstallmentEntity(
    val activeInstalmentEntity: NortaRenInfoEntity? = null,
)
