/*
 * Declares an empty interface with no members.
 */
package ru.telvoro.evbeto.di

interface EvbeToModule
