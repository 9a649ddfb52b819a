/*
 * Result of loading initial data: either an error description or a successful account snapshot.
 */
package ru.telvoro.galvelix.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.galvelix.data.network.dto.BraviTroAccountIds
import java.math.BigDecimal

@Serializable
sealed class GalveLixInitialDataEntity {
    /**
     * Every field has a default, so Error() means an unknown operation with no title or details.
     */
    data class Error(
        val code: Code = Code.DR_OPERATION_UNKNOWN,
        val title: String? = null,
        val details: String? = null,
    ) : GalveLixInitialDataEntity()

    /**
     * Balance is a BigDecimal, so exact decimal digits are kept.
     */
    data class Success(
        val id: String,
        val number: String,
        val balance: BigDecimal,
        val accountName: String,
        val lastRefreshDate: String,
        val dstAccounts: List<Account>,
        val platformIds: BraviTroAccountIds,
    ) : GalveLixInitialDataEntity()
}
