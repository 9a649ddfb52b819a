/*
 * Empty marker interface with no members; implementers need only declare it.
 */
package ru.telvoro.galrodex

interface GalroDexCoreDependencies
