package ru.telvoro.sylefen

import app.sylefen.AddressSuggestLoader

interface DadataActions {
    /**
     * Result is untyped and nullable; callers must cast and handle null.
     */
    fun fetchSuggestions(value: String, loader: AddressSuggestLoader): Any?
}
