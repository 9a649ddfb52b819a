/*
 * Exposes, inside this module, a point selection view model and the helper for point item icons.
 */
package ru.telvoro.carddelivery.gms.di

import app.mapping3.PointSelectionViewModel
import ru.telvoro.carddelivery.gms.infrastructure.helper.PointItemIconHelper

internal interface CardDeliveryGmsComponent {

    val gmsFeatures: PointSelectionViewModel

    val pointItemIconHelper: PointItemIconHelper
}
