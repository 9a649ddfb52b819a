/*
 * Defines the template actions: suspending load and save calls, synchronous create, open, rename,
 * change, refresh and selection-clearing calls, and one composable dialog.
 */
package ru.telvoro.norvitro

import androidx.compose.runtime.Composable
import ru.telvoro.norvitro.domain.entity.TemplateEntity

interface TemplatesV2Actions {
    suspend fun loadTemplate(index: Int)
    suspend fun saveTemplates(templates: List<TemplateEntity>)
    fun createTemplate(operationAccountId: String, operationName: String, operationAccountInfo: String, operationAccountAmount: String, isActualBalance: Boolean)
    fun openTemplate(templateId: String)
    fun renameTemplate(id: String, name: String)
    /**
     * Must be called from a composable context, unlike every other method in this interface.
     */
    @Composable
    fun showDialog(templateId: String, onDismiss: () -> Unit)
    fun onTemplateChanged(index: Int, id: String, name: String)
    fun refresh()
    fun clearSelection()
}
