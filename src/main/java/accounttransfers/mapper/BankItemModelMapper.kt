/*
 * Converts bank entities into a ListFormatter of bank view models, copying id, both names and logo
 * URL field by field; being a function type, an instance can be passed straight to map.
 */
package accounttransfers.mapper

import app.util2.ListFormatter
import ru.telvoro.accounttransfers.domain.entity.BankItemEntity
import ru.telvoro.accounttransfers.presentation.model.topup.BankItemModel

internal class BankItemModelMapper : (@JvmSuppressWildcards List<BankItemEntity>) -> @JvmSuppressWildcards ListFormatter<BankItemModel> {

    override fun invoke(from: @JvmSuppressWildcards List<BankItemEntity>): @JvmSuppressWildcards ListFormatter<BankItemModel> {
        // Order and size of the input list are kept, so an empty list gives a ListFormatter over
        // an empty list.
        return ListFormatter(from.map { item ->
            BankItemModel(
                bankId = item.bankId,
                nameEn = item.nameEn,
                nameRu = item.nameRu,
                logoUrl = item.logoUrl
            )
        })
    }
}
