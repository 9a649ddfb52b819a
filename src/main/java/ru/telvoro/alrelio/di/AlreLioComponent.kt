package ru.telvoro.alrelio.di

import ru.telvoro.businessmodel.alrelio.model.DetailsParams
import ru.telvoro.alrelio.AlreLioApi
import calrenor.DetailsViewModel

interface AlreLioComponent {
    val alreLioApi: AlreLioApi
    /**
     * Each call takes its own DetailsParams, unlike the shared alreLioApi property.
     */
    fun createDetails(params: DetailsParams): DetailsViewModel
}
