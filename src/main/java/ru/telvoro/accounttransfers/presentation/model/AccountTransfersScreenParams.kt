package ru.telvoro.accounttransfers.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity

/**
 * Params of the account transfers sheet: which groups it lists, for which account, and from where
 * it was opened. cardId, when set, is preferred over the account's first card.
 */
@Parcelize
data class AccountTransfersScreenParams(
    val account: Account,
    val transferGroupTypes: Set<TransferGroupType>,
    val entryPoint: String,
    val bannerDisplayPoint: BannerDisplayPointEntity,
    val categoryId: Long? = null,
    val cardId: Long? = null,
) : Parcelable {

    enum class TransferGroupType {
        Transfer,
        Payment,
    }
}
