/*
 * Declares an empty internal interface with no members to implement.
 */
package ru.telvoro.dranevia.di

internal interface DraneViaModule
