/*
 * Answers an account-close check by opening the why-close screen with the given validation result
 * and account.
 */
package accountclose

import ru.telvoro.sydetia.SydeTiaApi
import ru.telvoro.sydetia.domain.entity.ValidateAccountEntity
import ru.telvoro.sydetia.presentation.navigation.Router
import ru.telvoro.businessmodel.account.Account

internal class SydeTiaImpl(
    private val router: () -> Router
) : SydeTiaApi {

    override fun checkAccountClose(validateEntity: ValidateAccountEntity, account: Account) {
        // The router is looked up through the lambda on every call rather than held by this class.
        router.invoke().openWhyCloseScreen(
            validateEntity = validateEntity, account = account
        )
    }
}
