/*
 * Declares an empty interface with no members to implement.
 */
package ru.telvoro.products.data.mapper

interface ProductsEntityMapper
