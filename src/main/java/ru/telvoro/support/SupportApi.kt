/*
 * API type of the support feature; its body is empty, so it exposes no operations.
 */
package ru.telvoro.support

interface SupportApi {
}
