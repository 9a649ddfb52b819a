/*
 * Declares a contract for supplying five ResultModel instances through numbered getters that take
 * no arguments.
 */
package ru.telvoro.kyc.presentation.provider

import ru.telvoro.kyc.presentation.model.result.ResultModel

interface ResultModelProvider {
    fun getResultModel1(): ResultModel
    fun getResultModel2(): ResultModel
    fun getResultModel3(): ResultModel
    fun getResultModel4(): ResultModel
    fun getResultModel5(): ResultModel
}
