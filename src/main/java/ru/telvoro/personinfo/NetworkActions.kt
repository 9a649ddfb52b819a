/*
 * Declares an empty interface that works only as a type marker.
 */
package ru.telvoro.personinfo

interface NetworkActions
