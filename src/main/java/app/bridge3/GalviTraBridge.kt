package app.bridge3

import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity
import ru.telvoro.rmobile.GalviTraActions
import app.ui.binding7.a_2
import io.reactivex.Observable

/**
 * Adapts the rename contract to the card rename API and wraps the result with a_2.r into Observable.
 */
object GalviTraBridge : GalviTraActions {
    override fun renameProduct(
        ownerId: Long,
        productId: Long,
        name: String,
    ): Observable {
        // The caller's productId is sent as cardNumber and ownerId is sent as productId.
        return a_2.r(
            GalviTraProvider.galviTraApi().rename(
                ProductToRenameEntity.Card(
                    cardNumber = productId,
                    productId = ownerId,
                ),
            ),
        )
    }
}
