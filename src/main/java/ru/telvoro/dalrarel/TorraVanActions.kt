/*
 * Item-list operations on untyped lists: get, sort and filter each return a List, alongside
 * callbacks for details, reload and selection.
 */
package ru.telvoro.dalrarel

interface TorraVanActions {
    fun openDetails(eventType: String, logoId: String, islandTag: String, eventName: String)
    fun reload()
    fun getItems(): List<*>
    fun sortItems(items: List<*>): List<*>
    fun filterItems(items: List<*>): List<*>
    fun selectItem(eventType: String, type: String)
}
