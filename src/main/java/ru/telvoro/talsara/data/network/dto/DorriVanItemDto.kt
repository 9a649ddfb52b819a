/*
 * Declares kotlinx.serialization models for one product section, with products that may carry a
 * button and a detailed view holding benefits, terms and activation data. The class nesting
 * mirrors the payload's nesting.
 */
package ru.telvoro.talsara.data.network.dto

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so every key must be present when decoding; the nullable ones
 * may hold null.
 */
@Serializable
data class DorriVanItemDto(
    val section: String,
    val order: Int,
    val products: List<Product>,
    val isMain: Boolean,
) {
    @Serializable
    data class Product(
        val name: String,
        val order: Int,
        val text: String,
        val background: String,
        val picture: String,
        val isDetailed: Boolean,
        val button: Button?,
        val detailedInfo: DetailedInfo?,
    )

    @Serializable
    data class Button(
        val text: String,
        val background: String,
    )

    /**
     * Only text and terms may be null here.
     */
    @Serializable
    data class DetailedInfo(
        val picture: String,
        val name: String,
        val text: String?,
        val benefits: List<Benefit>,
        val terms: Terms?,
        val activate: Activate,
        val analytics: String,
    )

    @Serializable
    data class Benefit(
        val order: Int,
        val icon: Icon,
        val title: String,
        val subtitle: String,
    )

    @Serializable
    data class Icon(
        val logo: String,
        val color: String,
        val logoColor: String,
    )

    @Serializable
    data class Terms(
        val url: String,
        val text: String,
    )

    /**
     * Send is nullable even when isEnabled is true.
     */
    @Serializable
    data class Activate(
        val isEnabled: Boolean,
        val send: String?,
    )
}
