/*
 * Declares an empty interface, so implementing it tags a type without requiring any members.
 */
package ru.telvoro.elrarix.domain

public interface InvestDeeplink
