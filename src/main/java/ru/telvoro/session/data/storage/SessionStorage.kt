/*
 * Stores and reads a nullable Boolean flag, and null is a valid value.
 */
package ru.telvoro.session.data.storage

interface SessionStorage {

    fun saveFlag(flag: Boolean?)

    fun getFlag(): Boolean?
}
