package ru.telvoro.sybeza.presentation.model.loanrequest

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import sybeza.resources.SybeZaStringIds
import ru.telvoro.compositeadapter.DelegateAdapter
import app.resources8.ViennaIconIds

/**
 * Класс модели ячейки с кнопкой добавления в списке.
 */

sealed class AddButtonItemType(
	@StringRes open val titleResId: Int,
	@StringRes open val subTitleResId: Int?,
	@DrawableRes val iconResId: Int = ViennaIconIds.vienna_icon_add
) : DelegateAdapter.ItemType {

	/**
	 * Этот класс описывает ячейку "добавить супруга".
	 */
	data class AddSpouseButtonItemType(
		@StringRes override val titleResId: Int = SybeZaStringIds.sybeza_item_add_spouse_title,
		@StringRes override val subTitleResId: Int? = SybeZaStringIds.sybeza_item_add_spouse_description,
	) : AddButtonItemType(titleResId, subTitleResId)

	/**
	 * Этот класс описывает ячейку "добавить созаемщика".
	 */
	data class AddCoBorrowerButtonItemType(
		@StringRes override val titleResId: Int = SybeZaStringIds.sybeza_item_add_co_borrower_title,
		@StringRes override val subTitleResId: Int? = SybeZaStringIds.sybeza_item_add_co_borrower_description,
	) : AddButtonItemType(titleResId, subTitleResId)

	/**
	 * Этот класс описывает ячейку "добавить комментарий".
	 */
	data class AddCommentButtonItemType(
		val isCompleted: Boolean = false,
		@StringRes val completedTitleResId: Int = SybeZaStringIds.sybeza_comment_title,
		@StringRes override val titleResId: Int = SybeZaStringIds.sybeza_item_add_comment_title,
		@StringRes override val subTitleResId: Int? = SybeZaStringIds.sybeza_item_add_comment_description
	) : AddButtonItemType(titleResId, subTitleResId)
}
