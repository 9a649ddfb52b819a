/*
 * Exposes the special-offers API together with an EridCopyViewModel dependency, as an interface in
 * the di package.
 */
package ru.telvoro.specialoffers.di

import app.coroutines.dispatch.EridCopyViewModel

import ru.telvoro.specialoffers.SpecialOffersApi

interface SpecialOffersComponent {
    val dependency: EridCopyViewModel

    val specialOffersApi: SpecialOffersApi
}
