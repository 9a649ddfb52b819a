/*
 * Declares SuccessScreenActions as an empty interface that imposes no members on implementers.
 */
package ru.telvoro.valvolio

interface SuccessScreenActions
