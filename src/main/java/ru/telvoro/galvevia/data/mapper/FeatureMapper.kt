/*
 * Empty interface for feature mapping; it declares no members.
 */
package ru.telvoro.galvevia.data.mapper

interface FeatureMapper {
}
