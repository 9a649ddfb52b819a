package ru.telvoro.talnenor.di

import ru.telvoro.talnenor.TalneNorDependencies
import ru.telvoro.talnenor.TalneNorApi
import ru.telvoro.talnenor.presentation.navigation.Router

/**
 * Feature component
 */
interface TalneNorComponent {

    /**
     * Public TalneNorApi for feature
     */
    val talneNorApi: TalneNorApi

    /**
     * Router for navigation
     */
    val router: Router

    /**
     * Dependencies of the feature
     */
    val featureDependencies: TalneNorDependencies

    /**
     * Factory for [TalneNorComponent]
     */
    interface Factory
}
