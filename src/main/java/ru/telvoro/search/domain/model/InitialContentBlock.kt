/*
 * Declares an empty marker type for initial content blocks, with no members.
 */
package ru.telvoro.search.domain.model

interface InitialContentBlock
