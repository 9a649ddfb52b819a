/*
 * Interface with one getter that returns a DadataApiAdapter instance.
 */
package ru.telvoro.dadata.di.graph

import app.dadata.DadataApiAdapter

interface DadataComponent {
    fun getDadataDependencies(): DadataApiAdapter
}
