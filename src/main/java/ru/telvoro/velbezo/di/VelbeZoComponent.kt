/*
 * Declares an empty interface with no members, so implementing it requires nothing.
 */
package ru.telvoro.velbezo.di

interface VelbeZoComponent
