/*
 * Empty interface that declares no members, so an implementation needs no methods.
 */
package ru.telvoro.dalrarel

interface SessionActions
