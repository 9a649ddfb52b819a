/*
 * Turns a card into UI items through buildItems. The header, footer, section, banner and category
 * builders each derive their own list from existing action items.
 */
package ru.telvoro.ccdetails.presentation.ui.card.constructor

import cardmodel.AccrualCategoryItem
import ru.telvoro.businessmodel.card.Card

interface CardDetailsUiConstructor {

    fun buildItems(card: Card): List<Any>

    fun buildHeader(actionItems: List<Any>): List<Any>

    fun buildFooter(actionItems: List<Any>): List<Any>

    fun buildSection(actionItems: List<Any>, showCopy: Boolean): List<Any>

    fun buildBanners(actionItems: List<Any>): List<Any>

    fun buildCategoryItems(accrualCategoryItem: AccrualCategoryItem?, actionItems: List<Any>): List<Any>
}
