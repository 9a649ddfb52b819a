/*
 * Declares LocationResolver, an interface with no members, in location.common.
 */
package ru.telvoro.location.common

interface LocationResolver
