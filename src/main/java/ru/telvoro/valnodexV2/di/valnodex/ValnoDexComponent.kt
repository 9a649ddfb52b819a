/*
 * Adds a ValnoDexApi on top of every shared contacts-and-banks dependency it inherits.
 */
package ru.telvoro.valnodexV2.di.valnodex

import ru.telvoro.valnodexV2.ValnoDexApi
import ru.telvoro.valnodexV2.di.shared.SharedContactsBanksComponent

interface ValnoDexComponent : SharedContactsBanksComponent {

    val valnoDexApi: ValnoDexApi
}
