/*
 * Marker interface with no members, so implementers add nothing callable.
 */
package ru.telvoro.bottomnavbar

interface BuildConfigActions
