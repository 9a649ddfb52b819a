/*
 * Loads the account to rename, stores it in selectedAccount and puts its display name into the
 * account variant of the state.
 */
package galvitra.presentation

import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity
import strings.normalize

internal suspend fun GalviTraViewModel.loadAccountCoroutine(
    account: ProductToRenameEntity.Account
) {
    selectedAccount = interactor.observeProduct(account.id)
    // Falls back to the subtype, then to an empty string, when normalize gives null or no account
    // loaded.
    val name = selectedAccount?.name.normalize() ?: selectedAccount?.subtype ?: ""
    updateState(GalviTraStateUpdater(this, name, isCard = false))
}
