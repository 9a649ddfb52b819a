/*
 * Empty marker interface with no members, so implementing it adds only a shared type.
 */
package ru.telvoro.businessmodel.loan

interface RequestEntity
