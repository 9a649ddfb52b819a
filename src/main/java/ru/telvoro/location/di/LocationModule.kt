/*
 * Declares LocationModule, an interface with no members, in location.di.
 */
package ru.telvoro.location.di

interface LocationModule
