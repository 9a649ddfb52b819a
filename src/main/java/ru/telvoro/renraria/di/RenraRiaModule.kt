/*
 * Declares an empty public interface that has no members to implement.
 */
package ru.telvoro.renraria.di

interface RenraRiaModule {

}
