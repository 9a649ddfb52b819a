/*
 * Marker interface without members; implementations add nothing through this type alone.
 */
package ru.telvoro.valnovia.domain.repo

interface EventSenderRepository
