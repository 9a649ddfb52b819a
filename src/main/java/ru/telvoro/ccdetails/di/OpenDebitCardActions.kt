/*
 * An empty marker interface with no members, so implementing it requires nothing.
 */
package ru.telvoro.ccdetails.di

interface OpenDebitCardActions
