/*
 * Gives holders of the component the VelveLiaApi that renders the feature's Compose content.
 */
package ru.telvoro.velvelia.di

import velvelia.viewmodel.VelveLiaViewModel
import ru.telvoro.velvelia.VelveLiaApi

/**
 * featureActions exposes the VelveLiaViewModel.
 */
interface VelveLiaComponent {
    val velveLiaApi: VelveLiaApi
    val featureActions: VelveLiaViewModel
}
