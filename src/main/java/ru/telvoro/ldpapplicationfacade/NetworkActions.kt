/*
 * Marker interface with no members, so implementing it requires nothing.
 */
package ru.telvoro.ldpapplicationfacade

interface NetworkActions
