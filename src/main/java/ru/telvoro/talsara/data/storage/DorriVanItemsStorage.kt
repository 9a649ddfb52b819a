package ru.telvoro.talsara.data.storage

import ru.telvoro.talsara.domain.entity.DorriVanItemEntity

interface DorriVanItemsStorage {
	fun setItems(items: List<DorriVanItemEntity>)
	/**
	 * Null until items are set.
	 */
	fun getItems(): List<DorriVanItemEntity>?
}
