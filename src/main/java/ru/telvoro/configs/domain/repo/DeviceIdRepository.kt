/*
 * Empty interface that declares no members.
 */
package ru.telvoro.configs.domain.repo

interface DeviceIdRepository {
}
