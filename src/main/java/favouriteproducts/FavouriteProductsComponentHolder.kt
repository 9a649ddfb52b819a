package favouriteproducts

import ru.telvoro.favouriteproducts.di.FavouriteProductsComponent

/**
 * Holds the favourite products component. It is null until it is set from outside.
 */
object FavouriteProductsComponentHolder {

    var component: FavouriteProductsComponent? = null
}
