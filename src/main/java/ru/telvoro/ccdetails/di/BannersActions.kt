/*
 * One call that starts banner loading; it returns nothing to await.
 */
package ru.telvoro.ccdetails.di

interface BannersActions {

    fun loadBanners()
}
