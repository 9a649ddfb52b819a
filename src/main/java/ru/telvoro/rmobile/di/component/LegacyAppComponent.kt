/*
 * Merges the core and legacy dependency contracts with five module interfaces into one type, so
 * any implementation must supply every accessor those seven supertypes declare.
 */
package ru.telvoro.rmobile.di.component

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.rmobile.LegacyDependencies
import ru.telvoro.rmobile.di.modules.ActiveOperationDelegateModule
import ru.telvoro.rmobile.di.modules.ApplicationModule
import ru.telvoro.rmobile.di.modules.InstrumentationModule
import ru.telvoro.rmobile.di.modules.NetworkModule
import ru.telvoro.rmobile.di.modules.RouterModule

interface LegacyAppComponent :
    CoreComponent,
    LegacyDependencies,
    ApplicationModule,
    InstrumentationModule,
    RouterModule,
    NetworkModule,
    ActiveOperationDelegateModule
