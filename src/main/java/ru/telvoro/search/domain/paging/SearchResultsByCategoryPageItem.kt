/*
 * Declares the member-less bound that every category results page item must implement.
 */
package ru.telvoro.search.domain.paging

interface SearchResultsByCategoryPageItem
