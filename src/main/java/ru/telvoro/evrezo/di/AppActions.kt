/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package ru.telvoro.evrezo.di

interface AppActions {
}
