/*
 * Declares an empty interface, so implementing it adds no members.
 */
package ru.telvoro.transferbyphonewidget

interface NetworkActions
