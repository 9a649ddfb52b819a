/*
 * Exposes one MultiActionAdapter, named dataProvider, visible only inside this module.
 */
package ru.telvoro.nornezo.di.graph

import app.bridge5.MultiActionAdapter

internal interface NorneZoComponent {
    val dataProvider: MultiActionAdapter
}
