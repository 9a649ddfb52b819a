/*
 * Internal interface for search screen construction; it declares no members.
 */
package ru.telvoro.zallelix.presentation.ui.search.uiconsrtuctor

internal interface SearchUiConstructor {

}
