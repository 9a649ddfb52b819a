package ru.telvoro.feedback.infrastructure.datastorage

/**
 * Keys and values of entries are untyped, so readers cast what they get.
 */
interface FeedbackDataStorage {
    public abstract val entries: Map<*, *>

    public abstract fun removeEntry(key: String)
    public abstract fun saveEntries(entries: Map<*, *>)
}
