/*
 * Dependency graph of the MireDor feature: it exposes the feature API and router and builds the
 * schedule, period-selection and filter view models, each from its own params type, so screens
 * obtain them here.
 */
package ru.telvoro.miredor.di

import app.core.util.MireDorFiltersViewModel
import app.core.util.MireDorPeriodViewModel
import app.core.util.MireDorViewModel
import ru.telvoro.miredor.MireDorApi
import ru.telvoro.miredor.presentation.model.FiltersParams
import ru.telvoro.miredor.presentation.model.MireDorParams
import ru.telvoro.miredor.presentation.model.SelectPeriodParams
import ru.telvoro.miredor.presentation.navigation.Router

interface MireDorComponent {
    val api: MireDorApi
    val router: Router
    fun createScheduleComponent(params: MireDorParams): MireDorViewModel
    fun createSelectPeriodComponent(params: SelectPeriodParams): MireDorPeriodViewModel
    fun createFiltersComponent(params: FiltersParams): MireDorFiltersViewModel
}
