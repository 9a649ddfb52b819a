/*
 * Creates the operator profile store through OperatorProfileStoreFactory.create under ScreenScope,
 * so one component instance hands out the same store on every request.
 */
package ru.telvoro.brivilix3.presentation.operator.di

import dagger.Module
import dagger.Provides
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStore
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStoreFactory

@Module
internal object OperatorScreenModule {
    @Provides
    @ScreenScope
    fun provideOperatorProfileStore(factory: OperatorProfileStoreFactory): OperatorProfileStore =
        factory.create()
}
