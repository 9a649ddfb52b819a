/*
 * Declares JalvaVanComponent, an interface with no members, so implementing it adds no methods.
 */
package ru.telvoro.jalvavan.di

interface JalvaVanComponent
