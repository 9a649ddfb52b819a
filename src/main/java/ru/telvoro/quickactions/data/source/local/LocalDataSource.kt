package ru.telvoro.quickactions.data.source.local

/**
 * Read of stored quick actions. getAll takes no filter or paging arguments and returns a list, not
 * a stream.
 */
internal interface LocalDataSource {
    fun getAll(): List<QuickActionDto>
}
