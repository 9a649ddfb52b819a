/*
 * Empty mapper interface; implementations need not declare any mapping methods.
 */
package ru.telvoro.personinfo.presentation.mapper.personinfov2

interface PersonalInfoStateV2Mapper
