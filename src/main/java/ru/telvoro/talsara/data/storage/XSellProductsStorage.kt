/*
 * Declares no members, so implementing it requires no methods at all.
 */
package ru.telvoro.talsara.data.storage

interface XSellProductsStorage
