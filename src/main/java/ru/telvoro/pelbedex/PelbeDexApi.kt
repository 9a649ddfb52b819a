/*
 * Declares PelbeDexApi as an interface with no members of its own.
 */
package ru.telvoro.pelbedex

interface PelbeDexApi
