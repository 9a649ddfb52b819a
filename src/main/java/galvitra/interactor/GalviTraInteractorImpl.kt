/*
 * Renames an account or a card, then clears the product cache and publishes the new name to
 * observers. renameProduct hands off to a private method for the product kind. That method reads
 * the cached account, rejects a blank name or an unchanged one with a localized
 * LocalValidateException, calls the repository and returns a localized success message. Only after
 * that succeeds is the cache cleared and the name emitted on the shared flow that observeState
 * exposes with indices.
 */
package galvitra.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.withIndex
import melvilio.GalviTraStrings
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.productrenamev2.CacheActions
import ru.telvoro.productrenamev2.domain.entity.ProductNameEntity
import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity
import ru.telvoro.productrenamev2.domain.entity.RenameProductResponseEntity
import ru.telvoro.productrenamev2.domain.interactor.GalviTraInteractor
import ru.telvoro.productrenamev2.domain.repo.GalviTraRepository
import ru.telvoro.productrenamev2.infrastructure.LocalValidateException

class GalviTraInteractorImpl(
    private val galviTraRepository: GalviTraRepository,
    private val cacheActions: CacheActions,
    private val resourceManager: ResourceManager,
) : GalviTraInteractor {

    /**
     * A replay of 1 lets a collector that subscribes after a rename still receive the latest new
     * name.
     */
    private val resultFlow = MutableSharedFlow<String>(replay = 1)

    override suspend fun renameProduct(
        productToRenameEntity: ProductToRenameEntity,
        newName: String,
    ): RenameProductResponseEntity {
        // Пустую строку и строку с тем же именем запрещаем вводить
        val result = when (productToRenameEntity) {
            is ProductToRenameEntity.Account -> {
                renameAccount(productToRenameEntity.id, newName)
            }

            is ProductToRenameEntity.Card -> {
                renameCard(
                    accountId = productToRenameEntity.accountId,
                    cardId = productToRenameEntity.cardId,
                    newName = newName
                )
            }
        }

        // Reached only if the rename method returned; a thrown check or repository error skips
        // both the cache clear and the emission.
        cacheActions.clearCache()
        resultFlow.emit(newName)

        return result
    }

    override fun observeState(): Flow<IndexedValue<String>> {
        // withIndex numbers values per collector starting at 0, so a late collector gets index 0
        // for the replayed name.
        return resultFlow.asSharedFlow().withIndex()
    }

    private suspend fun renameAccount(
        accountId: Long,
        name: String
    ): RenameProductResponseEntity {
        // Takes the first cached value, or null if the flow completes without emitting.
        val accountNullable = cacheActions.observeAccount(accountId).firstOrNull()
        when {
            name.isBlank() -> {
                throw LocalValidateException(resourceManager.getString(GalviTraStrings.product_rename_v2_error_empty_text))
            }

            // If the account is not cached, null never equals the name, so only the blank check
            // can reject it.
            accountNullable?.name == name -> {
                throw LocalValidateException(resourceManager.getString(GalviTraStrings.product_rename_v2_error_account_same_text))
            }
        }

        val body = ProductNameEntity(name)
        // Accounts are renamed through updateName, while cards use saveName keyed by the card id
        // alone.
        galviTraRepository.updateName(accountId, body)

        return RenameProductResponseEntity(resourceManager.getString(GalviTraStrings.product_rename_v2_rename_account_success_message))
    }

    private suspend fun renameCard(
        accountId: Long,
        cardId: Long,
        newName: String
    ): RenameProductResponseEntity {
        val accountNullable = cacheActions.observeAccount(accountId).firstOrNull()
        // The card is looked up among the cached account's cards; a missing account or card id
        // yields null.
        val cardNullable = accountNullable?.cards?.firstOrNull { card ->
            card.id == cardId
        }
        when {
            newName.isBlank() -> {
                throw LocalValidateException(resourceManager.getString(GalviTraStrings.product_rename_v2_error_empty_text))
            }

            cardNullable?.name == newName -> {
                throw LocalValidateException(resourceManager.getString(GalviTraStrings.product_rename_v2_error_card_same_text))
            }
        }

        val body = ProductNameEntity(newName)
        galviTraRepository.saveName(cardId, body)

        return RenameProductResponseEntity(resourceManager.getString(GalviTraStrings.product_rename_v2_rename_card_success_message))
    }

    /**
     * Returns one snapshot of the cached account rather than a stream.
     */
    override suspend fun observeProduct(productId: Long): Account? {
        return cacheActions.observeAccount(productId).firstOrNull()
    }

}
