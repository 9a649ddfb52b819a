/*
 * Empty interface with no members, so implementers have nothing to provide.
 */
package ru.telvoro.a2d

interface A2DCoreDependencies
