/*
 * Generic marker interface with type parameter S and no declared members.
 */
package ru.telvoro.core.mvvm

interface ViewModelConfig<S>
