/*
 * Declares an empty interface with no members, usable only as a type.
 */
package ru.telvoro.cardless.domain.errorhandler

interface CardlessWithdrawErrorHandler
