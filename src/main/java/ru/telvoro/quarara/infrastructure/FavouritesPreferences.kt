/*
 * Getter and setter for a single boolean favourite flag.
 */
package ru.telvoro.quarara.infrastructure

interface FavouritesPreferences {
    fun setFavourite(value: Boolean)
    fun isFavourite(): Boolean
}
