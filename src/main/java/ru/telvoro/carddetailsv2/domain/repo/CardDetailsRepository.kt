/*
 * Declares no members, so code depending on it gets no operations through this type.
 */
package ru.telvoro.carddetailsv2.domain.repo

interface CardDetailsRepository
