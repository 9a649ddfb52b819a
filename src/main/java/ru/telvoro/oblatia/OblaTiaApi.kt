/*
 * Declares a public API interface with no members, so any class can implement it.
 */
package ru.telvoro.oblatia

interface OblaTiaApi {

}
