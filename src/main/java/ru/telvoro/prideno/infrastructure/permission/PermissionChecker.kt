/*
 * Marker interface that declares no members, so implementing it adds no required methods.
 */
package ru.telvoro.prideno.infrastructure.permission

interface PermissionChecker
