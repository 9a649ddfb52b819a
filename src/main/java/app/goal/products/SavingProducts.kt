package app.goal.products

import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.presentation.model.card.Product

/**
 * Keeps products that have an id and are saving accounts or investboxes, in their original
 * order. A new ArrayList is always returned, empty when nothing matches.
 */
fun List<Product>.filterSavingProducts(): ArrayList<Product> =
    filterTo(ArrayList()) { product ->
        product.productId != null &&
            (product.productType == ProductType.SAVING_ACCOUNT ||
                product.productType == ProductType.BRASAVO)
    }
