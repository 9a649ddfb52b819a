/*
 * Marker interface with no members, so implementing it adds no behaviour.
 */
package ru.telvoro.telbetec

interface ConfigActions
