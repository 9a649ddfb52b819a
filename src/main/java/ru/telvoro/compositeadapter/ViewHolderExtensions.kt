@file:JvmName("ViewHolderExtensions")

package ru.telvoro.compositeadapter

/**
 * Readers of the item a delegate stored on its holder (BindingViewHolder.item): null before the
 * first bind, and for the typed forms also when the item is of another type.
 */
fun getItem(holder: BindingViewHolder<*>): DelegateAdapter.ItemType? = holder.item

fun boundItem(holder: BindingViewHolder<*>): DelegateAdapter.ItemType? = holder.item

inline fun <reified T> BindingViewHolder<*>.getItem(): T? = item as? T

inline fun <reified T> BindingViewHolder<*>.itemOrNull(): T? = item as? T

val BindingViewHolder<*>.itemOrNull: DelegateAdapter.ItemType?
    get() = item
