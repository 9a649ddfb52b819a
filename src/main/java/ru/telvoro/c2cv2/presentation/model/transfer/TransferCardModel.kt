/*
 * Display data for one card item in a delegate-adapter list: card id, title resource, colors,
 * payment system and three text lines.
 */
package ru.telvoro.c2cv2.presentation.model.transfer

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import ru.telvoro.businessmodel.card.PaymentSystem
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Data-class equality compares all eight fields.
 */
data class TransferCardModel(
	val id: CardEntity.CardId,
	@StringRes val title: Int,
	@ColorInt val backgroundColor: Int,
	val paymentSystem: PaymentSystem,
	val upperSubtitle: String,
	val lowerSubtitle: String,
	val footer: String,
	@ColorInt val contrastColor: Int
) : DelegateAdapter.ItemType
