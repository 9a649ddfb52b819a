/*
 * Declares an empty marker interface for the call feature's core dependencies.
 */
package ru.telvoro.pelmenia

interface PelmeNiaCoreDependencies
