/*
 * Empty marker interface; implementers need to provide no members at all.
 */
package ru.telvoro.tellarex

interface InsuranceActions
