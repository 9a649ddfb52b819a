/*
 * Models a chat entry as a search result with text fields and an optional chevron.
 */
package ru.telvoro.search.presentation.model.results

import ru.telvoro.search.presentation.model.results.base.ResultModel

/**
 * Without arguments, category name is empty, count zero and chevron off.
 */
data class ChatModel(
    override val categoryName: String = "",
    override val countSearchResults: Int = 0,
    override val title: String,
    val description: String,
    val needChevron: Boolean = false,
) : ResultModel
