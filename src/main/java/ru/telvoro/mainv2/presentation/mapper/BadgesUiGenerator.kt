/*
 * Builds badge models from accounts, cards or untyped lists, and turns any badge into its display
 * text.
 */
package ru.telvoro.mainv2.presentation.mapper

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.presentation.model.BadgeMainModel

/**
 * Генератор БейджейUi для счетов, карт и их бейджей.
 */
interface BadgesUiGenerator {
    /**
     * Account badges also take a visibility flag and the whole MainProductsEntity, while card
     * badges need only the card.
     */
    fun createAccountBadge(
        account: Account,
        visible: Boolean,
        products: MainProductsEntity,
    ): BadgeMainModel
    fun createCardBadge(
        card: Card,
    ): BadgeMainModel

    fun createBadgesFromList(items: List<*>): BadgeMainModel

    /**
     * Возвращает текст бейджа.
     */
    fun getBadgeText(badge: BadgeMainModel): String
}
