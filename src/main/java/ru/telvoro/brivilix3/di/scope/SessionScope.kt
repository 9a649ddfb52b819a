/*
 * Scope used by the stores module; each binding annotated with it is created once per component.
 */
package ru.telvoro.brivilix3.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionScope
