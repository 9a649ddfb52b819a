/*
 * Declares an empty transaction mapper interface that has no operations.
 */
package ru.telvoro.search.presentation.mapper.results

interface TransactionModelMapper
