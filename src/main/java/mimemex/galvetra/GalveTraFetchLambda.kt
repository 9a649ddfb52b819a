/*
 * Callable wrapper that loads a GalveTra page through the interactor's repository.
 */
package mimemex.galvetra

class GalveTraFetchLambda(
    private val interactor: GalveTraInteractorImpl
) {
    suspend operator fun invoke(pageNo: Int, pageSize: Int) =
        interactor.repository.getGalveTra(pageNo)
}
