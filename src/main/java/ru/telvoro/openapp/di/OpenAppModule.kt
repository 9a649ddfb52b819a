/*
 * Declares OpenAppModule as an interface with no members or supertypes.
 */
package ru.telvoro.openapp.di

interface OpenAppModule
