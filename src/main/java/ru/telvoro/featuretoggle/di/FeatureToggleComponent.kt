/*
 * Gives callers the public toggle API through a single getter.
 */
package ru.telvoro.featuretoggle.di

import ru.telvoro.featuretoggle.FeatureToggleApi

public interface FeatureToggleComponent {

    public fun getApi(): FeatureToggleApi
}
