/*
 * Gathers the core and legacy contracts with presenter, API and user module accessors; an
 * implementation must supply every inherited accessor.
 */
package ru.telvoro.rmobile.di.component

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.rmobile.LegacyDependencies
import ru.telvoro.rmobile.di.modules.ApiModule
import ru.telvoro.rmobile.di.modules.UserModule
import ru.telvoro.rmobile.di.modules.ViewModelModule

interface LegacyUserComponent :
    LegacyDependencies,
    CoreComponent,
    ViewModelModule,
    ApiModule,
    UserModule
