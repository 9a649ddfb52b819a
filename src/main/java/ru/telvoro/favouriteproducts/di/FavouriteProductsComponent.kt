package ru.telvoro.favouriteproducts.di

import ru.telvoro.favouriteproducts.FavouriteProductsApi

/**
 * The favourite products component; FavouriteProductsComponentImpl implements it.
 */
interface FavouriteProductsComponent {

    val favouriteProductsApi: FavouriteProductsApi
}
