/*
 * Declares an empty interface with no members, methods or state.
 */
package ru.telvoro.solmelin.di

interface SolmeLinComponent
