/*
 * Member-less interface; implementing it adds no methods or state.
 */
package ru.telvoro.fenvirix.di

interface FenviRixInterceptionModule
