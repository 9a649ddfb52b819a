/*
 * Holds the display state of a credit card proposition: button visibility and text resource,
 * approved limit, title and description texts, image, optional advantages, terms and links.
 */
package ru.telvoro.tellarex.presentation.model

import app.calculator.Feature

import ru.telvoro.ui.view.openproduct.ProductTableItemModel
import ru.telvoro.ui.view.openproduct.ProductTermModel

/**
 * Features, advantages, terms, tariffUrl, state, lpc and gpc may be null, while title,
 * productName, dateRange and legalInfo are non-null strings.
 */
data class CreditCardPropositionModel(
    val showAcceptButton: Boolean,
    val acceptButtonTextResId: Int,
    val showDeclineButton: Boolean,
    val approvedLimit: Double,
    val features: Pair<Feature, Feature>?,
    val title: String,
    val productName: String,
    val imageUrl: String,
    val state: String?,
    val dateRange: String,
    val shortDescription: String,
    val advantages: List<ProductTableItemModel>?,
    val terms: List<ProductTermModel>?,
    val tariffUrl: String?,
    val legalInfo: String,
    val lpc: String?,
    val gpc: String?
)
