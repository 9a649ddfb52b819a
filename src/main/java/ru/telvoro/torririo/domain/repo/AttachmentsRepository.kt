/*
 * Empty interface for attachment storage that declares no members.
 */
package ru.telvoro.torririo.domain.repo

interface AttachmentsRepository
