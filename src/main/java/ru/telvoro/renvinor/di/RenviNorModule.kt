/*
 * Declares RenviNorModule as an empty interface with no members.
 */
package ru.telvoro.renvinor.di

interface RenviNorModule {
}
