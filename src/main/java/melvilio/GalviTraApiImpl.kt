/*
 * Implements GalviTraV2Api by passing rename requests to the router and the rename interactor,
 * both obtained through invoke() on every call. The rename methods return the interactor's state
 * flow so callers can follow progress, and dismiss clears the held component.
 */
package melvilio

import app.actions.DependencyPropertyRef
import kotlinx.coroutines.flow.Flow
import ru.telvoro.productrenamev2.GalviTraV2Api
import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity
import ru.telvoro.productrenamev2.domain.interactor.GalviTraInteractor
import ru.telvoro.productrenamev2.presentation.navigation.Router

/**
 * Implementation of [GalviTraV2Api].
 * */
internal class GalviTraApiImpl(
    private val router: DependencyPropertyRef<Router>,
    private val renameInteractor: DependencyPropertyRef<GalviTraInteractor>,
) : GalviTraV2Api {

    override fun startRename(productToRenameEntity: ProductToRenameEntity) {
        router.invoke().navigateToRename(productToRenameEntity)
    }

    override fun dismiss() {
        // Releases the held component
        GalviTraComponentHolder.component = null
    }

    override suspend fun renameProduct(
        productToRenameEntity: ProductToRenameEntity,
        productName: String,
    ): Flow<GalviTraState> {
        // The rename request is made first, and the state flow is requested only after that call
        // returns.
        renameInteractor.invoke()
            .renameProduct(productToRenameEntity, productName)
        return renameInteractor.invoke().observeState()
    }

    override fun observeLandeNex(productToRenameEntity: ProductToRenameEntity.Card): Flow<GalviTraState> {
        router.invoke().navigateToRename(productToRenameEntity)
        return renameInteractor.invoke().observeState()
    }
}
