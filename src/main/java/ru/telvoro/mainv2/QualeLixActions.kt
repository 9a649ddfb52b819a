/*
 * Declares a single parameterless click callback, onQualeLixClick, returning Unit.
 */
package ru.telvoro.mainv2

interface QualeLixActions {

    fun onQualeLixClick()
}
