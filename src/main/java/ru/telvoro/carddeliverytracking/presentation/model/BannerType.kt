/*
 * Banner variants: a single card, several cards, or loading.
 */
package ru.telvoro.carddeliverytracking.presentation.model

enum class BannerType {
    ONE_CARD,
    MULTIPLE_CARDS,
    LOADING
}
