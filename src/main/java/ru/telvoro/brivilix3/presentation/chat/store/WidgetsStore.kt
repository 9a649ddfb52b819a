/*
 * Declares the MVIKotlin store contract for the widgets bottom sheet: intents request a visibility
 * change or fresh items, state holds visibility, items and their type, and FeatureNews is its
 * label type.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store

import ru.telvoro.brivilix3.domain.model.WidgetItem
import ru.telvoro.brivilix3.presentation.FeatureNews

interface WidgetsStore : Store<WidgetsStore.Intent, WidgetsStore.State, FeatureNews> {

	/**
	 * Defaults describe a hidden, empty sheet whose content type is NONE.
	 */
	data class State(
		val bottomSheetVisible: Boolean = false,
		val content: List<WidgetItem> = emptyList(),
		val contentType: WidgetItem.Type = WidgetItem.Type.NONE,
	)

	sealed interface Intent {
		data class ChangeSheetVisibility(val visible: Boolean) : Intent

		/**
		 * Обновить контент шторки виджетов.
		 *
		 * @param items список виджетов для шторки
		 */
		data class RefreshSheetContent(
			val items: List<WidgetItem>,
		) : Intent
	}
}
