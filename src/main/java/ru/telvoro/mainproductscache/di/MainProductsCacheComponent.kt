/*
 * Dependency injection entry point that exposes the products cache API through a single getter.
 */
package ru.telvoro.mainproductscache.di

import ru.telvoro.mainproductscache.MainProductsCacheApi

interface MainProductsCacheComponent {
    fun getMainProductsCacheApi(): MainProductsCacheApi
}
