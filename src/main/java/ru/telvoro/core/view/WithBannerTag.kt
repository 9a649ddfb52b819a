/*
 * Requires implementers to return a banner tag string.
 */
package ru.telvoro.core.view

interface WithBannerTag {

    fun getBannerTag(): String
}
