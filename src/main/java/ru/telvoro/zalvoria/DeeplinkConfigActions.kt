/*
 * Declares a memberless interface, so implementing it adds no obligations.
 */
package ru.telvoro.zalvoria

interface DeeplinkConfigActions
