/*
 * Describes the two requisite fields as fixed configurations and looks up banks by a query. The
 * BIC field is a search field with length 9 and the account number a plain input with length 20,
 * and each comes with hint texts and a validation pattern with its error message.
 */
package zenledex

import app.jalnorix.StringIds
import app.format2.MaskTransformation
import q4.e0_2
import ru.telvoro.jalnorix.data.network.api.RestApi
import ru.telvoro.jalnorix.domain.entity.BankEntity
import ru.telvoro.jalnorix.domain.entity.InputValidationEntity
import ru.telvoro.jalnorix.domain.entity.RequisiteEntity
import ru.telvoro.jalnorix.domain.entity.RequisiteType
import ru.telvoro.jalnorix.domain.repo.RequisiteRepository
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import app.ui.pin.i0_2
import androidx.compose.foundation.text.KeyboardOptions

class RequisiteRepositoryImpl(
    private val api: RestApi,
    resourceManager: ResourceManager,
) : RequisiteRepository {

    /**
     * Texts are resolved once, at construction. The BIC pattern accepts exactly nine digits, so
     * 123456789 passes and 12345678 fails. The account pattern likewise requires exactly twenty
     * digits.
     */
    val requisitesByType = mapOf(
        RequisiteType.BIC to RequisiteEntity.Search(
            resourceManager.getString(
                StringIds.blocking_accounts_close_transfer_balance_bic_hint
            ),
            resourceManager.getString(
                StringIds.blocking_accounts_close_requisites_bin_hint
            ),
            9,
            i0_2.a(i0_2.d, 0, 8, 0, 123),
            e0_2.o,
            InputValidationEntity(
                regExp = "^\\d{9}$",
                errorMessage = resourceManager.getString(
                    StringIds.blocking_accounts_close_requisites_bin_error
                )
            ),
            RequisiteEntity.Search.SearchParams(5)
        ),
        RequisiteType.ACCOUNT_NUMBER to RequisiteEntity.Input(
            resourceManager.getString(
                StringIds.blocking_accounts_close_transfer_balance_number_account_hint
            ),
            resourceManager.getString(
                StringIds.blocking_accounts_close_requisites_account_number_hint
            ),
            20,
            i0_2.a(i0_2.d, 0, 8, 0, 123),
            MaskTransformation(3),
            InputValidationEntity(
                regExp = "^\\d{20}$",
                errorMessage = resourceManager.getString(
                    StringIds.blocking_accounts_close_requisites_account_number_error
                )
            )
        )
    )

    /**
     * Returns at most the first five banks in the order the API gives them, and fewer results or
     * none pass through unchanged.
     */
    suspend fun fetchBanks(query: String): List<BankEntity> {
        return api.getRequisitesBanks(query).take(5)
    }

}
