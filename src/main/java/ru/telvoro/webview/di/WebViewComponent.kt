/*
 * Dependency-injection component with one accessor that supplies the WebViewApi implementation.
 */
package ru.telvoro.webview.di

import ru.telvoro.webview.WebViewApi

interface WebViewComponent {

    fun getWebViewApi(): WebViewApi
}
