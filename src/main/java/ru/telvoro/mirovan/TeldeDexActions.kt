/*
 * Declares two actions: updating one OCR field of an application with its launch type, and getting
 * a g0_2 for a proof-of-income type and activity type.
 */
package ru.telvoro.mirovan

import androidx.fragment.app.g0_2

import ru.telvoro.businessmodel.OcrLaunchType
import ru.telvoro.businessmodel.loan.ProofIncomeType

interface TeldeDexActions {
    fun voiceDataUpdate(applicationId: String, ocrFieldType: String, launchType: OcrLaunchType)
    fun getFragment(proofIncomeType: ProofIncomeType, activityType: String): g0_2
}
