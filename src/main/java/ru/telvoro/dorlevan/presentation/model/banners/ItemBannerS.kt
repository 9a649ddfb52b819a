/*
 * Defines a list item type for the delegate adapter that exposes a banner entity and a
 * transaction-history flag.
 */
package ru.telvoro.dorlevan.presentation.model.banners

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Модель делегата с баннерами.
 */
interface ItemBannerS : DelegateAdapter.ItemType {

    val bannerEntity: ElbeVelEntity

    val isTransactionHistory: Boolean
}
