/*
 * Exposes a DelegatingAdapter through provideRepository, which takes no arguments.
 */
package ru.telvoro.sellezo.di.graph

import app.api4.DelegatingAdapter

interface SelleZoComponent {

    fun provideRepository(): DelegatingAdapter
}
