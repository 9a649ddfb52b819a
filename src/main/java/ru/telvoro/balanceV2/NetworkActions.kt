/*
 * Empty interface with no members; it declares no behaviour of its own.
 */
package ru.telvoro.balanceV2

interface NetworkActions
