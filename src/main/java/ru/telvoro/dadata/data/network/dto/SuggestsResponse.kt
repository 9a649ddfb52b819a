/*
 * Generic suggestions response whose list is nullable and defaults to null, so check it before
 * use.
 */
package ru.telvoro.dadata.data.network.dto

class SuggestsResponse<T>(val suggestions: List<T>? = null)
