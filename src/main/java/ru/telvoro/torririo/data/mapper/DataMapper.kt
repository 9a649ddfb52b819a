/*
 * Generic marker that pairs a data-layer type with a domain type; it declares no methods.
 */
package ru.telvoro.torririo.data.mapper

interface DataMapper<DATA_ENTITY, DOMAIN_ENTITY>
