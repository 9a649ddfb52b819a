/*
 * Empty interface that declares no members for implementers to supply.
 */
package ru.telvoro.automatictemplatepaymentmobile

interface NetworkActions
