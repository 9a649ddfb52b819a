/*
 * Declares one nullable comment property that result models can expose.
 */
package ru.telvoro.search.presentation.model.results.base

interface CommentModel {
    val comment: String?
}
