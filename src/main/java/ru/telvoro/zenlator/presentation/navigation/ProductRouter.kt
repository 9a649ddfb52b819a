package ru.telvoro.zenlator.presentation.navigation

import app.coroutines5.BranchingSuspendLambda
import ru.telvoro.zenlator.domain.entity.ProductItemType

interface ProductRouter {
    /**
     * The callback receives how opening the product of this type and id turned out.
     */
    fun openProduct(type: ProductItemType, id: String, callback: BranchingSuspendLambda.BranchingCallback)
}
