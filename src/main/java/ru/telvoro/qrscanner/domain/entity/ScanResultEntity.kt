/*
 * Pairs a scan body with its type; as a plain class, equality is by reference.
 */
package ru.telvoro.qrscanner.domain.entity

@Suppress("MatchingDeclarationName")
public class ScanResultEntity(
    public val body: String,
    public val type: String
)
