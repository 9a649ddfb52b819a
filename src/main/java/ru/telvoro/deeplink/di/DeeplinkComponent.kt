/*
 * Dependency component whose only exposed binding is the DeeplinkApi instance.
 */
package ru.telvoro.deeplink.di

import ru.telvoro.deeplink.DeeplinkApi

interface DeeplinkComponent {
    fun deeplinkApi(): DeeplinkApi
}
