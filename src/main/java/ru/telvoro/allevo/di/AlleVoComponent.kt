/*
 * Exposes the AlleVoApi and builds an AlleVoViewModel from the given AlleVoParams.
 */
package ru.telvoro.allevo.di

import ru.telvoro.allevo.AlleVoApi
import ru.telvoro.allevo.presentation.model.AlleVoParams
import gardelio.viewmodel.AlleVoViewModel

interface AlleVoComponent {

    fun getApi(): AlleVoApi

    fun createFeature(params: AlleVoParams): AlleVoViewModel

}
