/*
 * Asks the owner's router to show its error display, with no other input.
 */
package app.carddelivery.mapping2

private suspend fun reissueError(owner: PointSelectionViewModel) {
    owner.router.showError()
}
