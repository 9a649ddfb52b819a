package app.templates.presenter

/**
 * Applies the pending deletion, reloads the templates and widget templates, then goes back; with
 * nothing pending it only goes back.
 */
suspend fun TemplatesViewModel.deletePendingTemplate() {
    val pending = pendingDeleteTemplate
    if (pending == null) {
        router.goBack()
        return
    }
    interactor.setTemplateFavorite(pending.templateId, pending.isAutomatic)
    interactor.loadTemplates()
    norviTroActions.loadWidgetTemplates()
    router.goBack()
}
