/*
 * Exposes a read-only value whose type T can be any non-null type.
 */
package ru.telvoro.elvaria.presentation.model

interface EditableItem<T : Any> {
    val value: T
}
