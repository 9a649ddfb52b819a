/*
 * Exposes a FeatureRouter and a factory method that builds a SuccessOperationViewModel for each
 * given SuccessOperation.
 */
package ru.telvoro.successoperation.di

import routing.FeatureRouter
import ru.telvoro.businessmodel.successoperation.SuccessOperation
import core.mvvm.events.SuccessOperationViewModel

interface SuccessOperationComponent {
    val router: FeatureRouter

    fun createViewModel(successOperation: SuccessOperation): SuccessOperationViewModel
}
