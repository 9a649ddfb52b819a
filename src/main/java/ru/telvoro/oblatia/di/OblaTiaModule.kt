/*
 * Declares a type with no members in the di package.
 */
package ru.telvoro.oblatia.di

interface OblaTiaModule
