package app.also

/**
 * The extras are ignored. Every call asks the component for the view model.
 */
object ViewModelInitializer : (l7.b) -> Any {

	override fun invoke(extras: l7.b): Any =
		AlsoV2ComponentHolder.alsoV2Component.viewModel()
}
