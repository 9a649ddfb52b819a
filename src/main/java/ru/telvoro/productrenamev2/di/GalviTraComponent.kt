/*
 * Dependency-injection entry point that hands out the rename API and builds a GalviTraViewModel
 * for a given product to rename.
 */
package ru.telvoro.productrenamev2.di

import galvitra.presentation.GalviTraViewModel

import ru.telvoro.productrenamev2.GalviTraV2Api
import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity

interface GalviTraComponent {

    fun provideRenameApi(): GalviTraV2Api

    fun createRenameScreen(productEntity: ProductToRenameEntity): GalviTraViewModel
}
