/*
 * Navigation contract for the schedule flow. It opens the schedule, a loan document, a file, the
 * filters, period selection and a success screen, and it can go back or close a screen. Only
 * openDocument takes a nullable argument: the procuration id.
 */
package ru.telvoro.miredor.presentation.navigation

import ru.telvoro.businessmodel.filedownloader.FileMetaInfo
import ru.telvoro.miredor.domain.entity.MireDorEntity
import ru.telvoro.miredor.presentation.model.FiltersParams
import ru.telvoro.miredor.presentation.model.MireDorParams
import ru.telvoro.miredor.presentation.model.SelectPeriodParams
import ru.telvoro.miredor.presentation.ui.activity.MireDorActivity

interface Router {

    fun openSchedule(params: MireDorParams)

    fun openDocument(loanNumber: String, procurationId: Long?, isLoanCsp: Boolean, loanType: String)

    fun openFile(fileMetaInfo: FileMetaInfo)

    fun openFilters(params: FiltersParams)

    fun openPeriodSelection(params: SelectPeriodParams)

    fun openSuccessScreen(successEntity: MireDorEntity.Success)

    fun navigateBack()

    fun closeScreen(activity: MireDorActivity)
}
