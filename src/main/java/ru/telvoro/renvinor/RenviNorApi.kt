/*
 * Declares RenviNorApi as an empty interface; RenviNorComponent exposes it through api().
 */
package ru.telvoro.renvinor

interface RenviNorApi
