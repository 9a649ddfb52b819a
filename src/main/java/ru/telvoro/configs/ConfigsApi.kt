/*
 * Empty interface that ConfigsComponent returns from getConfigsApi.
 */
package ru.telvoro.configs

interface ConfigsApi {
}
