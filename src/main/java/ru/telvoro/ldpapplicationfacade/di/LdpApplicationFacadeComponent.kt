/*
 * Dependency-injection component that exposes the facade API and a loading navigator, and builds
 * an LdpApplicationViewModel from a product type and an optional draft ID.
 */
package ru.telvoro.ldpapplicationfacade.di

import app.productmap.LdpApplicationViewModel
import ldp.navigation.LoadingNavigator

import ru.telvoro.ldpapplicationfacade.LdpApplicationFacadeApi
import ru.telvoro.ldpapplicationfacade.presentation.model.ProductType

interface LdpApplicationFacadeComponent {

    fun getLdpApplicationFacadeApi(): LdpApplicationFacadeApi
    fun getFacadeDependencies(): LoadingNavigator
    fun createProductComponent(draftId: String?, productType: ProductType): LdpApplicationViewModel
}
