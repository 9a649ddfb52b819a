/*
 * Declares an internal interface with no members, visible only inside this Kotlin module.
 */
package ru.telvoro.dalrarel.di

internal interface DalraRelModule {

}
