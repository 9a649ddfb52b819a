package ru.telvoro.elvinex.di

import widget.deeplink.WidgetDeepLinkRouter

interface ElviNexComponent {
    /**
     * Used to build the widget's click intents through ElviNexHolder.component.
     */
    fun getDeepLinkRouter(): WidgetDeepLinkRouter
}
