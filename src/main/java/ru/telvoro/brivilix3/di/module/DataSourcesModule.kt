/*
 * Exposes the local and the remote predictive-buttons sources through the single
 * PredictiveButtonsDataSource interface.
 */
package ru.telvoro.brivilix3.di.module

import dagger.Binds
import dagger.Module
import javax.inject.Named
import ru.telvoro.brivilix3.data.repository.datasource.PredictiveButtonsDataSource
import ru.telvoro.brivilix3.data.repository.datasource.PredictiveButtonsDataSourceLocal
import ru.telvoro.brivilix3.data.repository.datasource.PredictiveButtonsDataSourceRemote

@Suppress("FunctionOnlyReturningConstant")
@Module
interface DataSourcesModule {

    @Named
    @Binds
    fun bindButtonsDataSourceLocal(impl: PredictiveButtonsDataSourceLocal): PredictiveButtonsDataSource

    @Named
    @Binds
    fun bindButtonsDataSourceRemote(impl: PredictiveButtonsDataSourceRemote): PredictiveButtonsDataSource
}
