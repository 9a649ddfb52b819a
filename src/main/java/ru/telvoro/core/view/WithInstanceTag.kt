/*
 * Requires implementers to return an instance tag string.
 */
package ru.telvoro.core.view

interface WithInstanceTag {

    fun getInstanceTag(): String
}
