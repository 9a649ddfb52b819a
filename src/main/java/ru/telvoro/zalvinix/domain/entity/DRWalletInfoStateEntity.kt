/*
 * Represents the stages of loading wallet info, where only Content carries the loaded
 * ReturnWalletInfo; internal, so only this module uses it.
 */
package ru.telvoro.zalvinix.domain.entity

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.ReturnWalletInfo

internal sealed interface DRWalletInfoStateEntity {
    data object Initial : DRWalletInfoStateEntity
    data object Error : DRWalletInfoStateEntity
    data object Loading : DRWalletInfoStateEntity
    data class Content(val walletInfo: ReturnWalletInfo) : DRWalletInfoStateEntity
}
