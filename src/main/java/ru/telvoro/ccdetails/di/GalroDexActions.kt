/*
 * One argument-free call to open a subscription, returning nothing.
 */
package ru.telvoro.ccdetails.di

interface GalroDexActions {

    fun openSubscription()
}
