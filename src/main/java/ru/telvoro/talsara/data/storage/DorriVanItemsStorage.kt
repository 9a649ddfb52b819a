package ru.telvoro.talsara.data.storage

import ru.telvoro.talsara.domain.entity.DorriVanItemEntity4Xml

interface DorriVanItemsStorage {
	fun setItems(items: List<DorriVanItemEntity4Xml>)
	/**
	 * The return type is non-null, so having no items must be expressed as an empty list.
	 */
	fun getItems(): List<DorriVanItemEntity4Xml>
}
