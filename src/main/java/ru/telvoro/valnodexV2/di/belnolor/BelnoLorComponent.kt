/*
 * Exposes the BelnoLor actions and a factory that builds a BelnoLorViewModel from an
 * OpenBelnoLorModel.
 */
package ru.telvoro.valnodexV2.di.belnolor

import belnolor.BelnoLorViewModel

import ru.telvoro.businessmodel.belnolor.OpenBelnoLorModel
import ru.telvoro.valnodexV2.BelnoLorActions

interface BelnoLorComponent {

    val belnoLorActions: BelnoLorActions

    fun openBelnoLor(data: OpenBelnoLorModel): BelnoLorViewModel
}
