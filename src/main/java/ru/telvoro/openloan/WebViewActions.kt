/*
 * Declares loading a URL, with an ActionDispatcher passed along with it.
 */
package ru.telvoro.openloan

import app.ui.callbacks.ActionDispatcher

interface WebViewActions { fun loadUrl(url: String, dispatcher: ActionDispatcher) }
