/*
 * Declares one accessor that yields the component's ProductsApi instance.
 */
package ru.telvoro.products.di

import ru.telvoro.products.ProductsApi

interface ProductsComponent {
    fun productsApi(): ProductsApi
}
