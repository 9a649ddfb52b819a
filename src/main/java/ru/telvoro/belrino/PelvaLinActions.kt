/*
 * Declares an empty marker interface with no members, so implementing it requires no methods.
 */
package ru.telvoro.belrino

interface PelvaLinActions
