package app.navigation21

import androidx.navigation.NavGraphBuilder

/** What a graph spec runs on the NavGraphBuilder to add its destinations; the result is not read. */
typealias FragmentScope = (NavGraphBuilder) -> Any?
