/*
 * Empty interface in the repository package that declares no members.
 */
package ru.telvoro.velvelia.domain.repo

interface VelveLiaRepository
