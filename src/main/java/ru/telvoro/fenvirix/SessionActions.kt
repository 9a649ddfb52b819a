/*
 * Declares no members, so implementing it adds no methods.
 */
package ru.telvoro.fenvirix

interface SessionActions
