/*
 * Builds navigation content for dynamic screens, and every piece renders DynamicNavHost with the
 * caller's nav controller and padding. The three flow lambdas have the same body, and the factory
 * wraps a DynamicScreen start route into a NavHostGraphSpec.
 */
package dynamicui.routes

import app.command.ScreenContentLambda
import app.navigation21.NavHostGraphSpec

internal object DynamicScreenFlows {

    val primaryFlow: ScreenContentLambda = { navController, paddingValues ->
        paddingValues?.let { initialPadding ->
            DynamicNavHost(
                navController = navController,
                initialPadding = initialPadding
            )
        }
    }

    val secondaryFlow: ScreenContentLambda = { navController, paddingValues ->
        paddingValues?.let { initialPadding ->
            DynamicNavHost(
                navController = navController,
                initialPadding = initialPadding
            )
        }
    }

    val tertiaryFlow: ScreenContentLambda = { navController, paddingValues ->
        paddingValues?.let { initialPadding ->
            DynamicNavHost(
                navController = navController,
                initialPadding = initialPadding
            )
        }
    }

    /**
     * Unlike the flows, this passes padding through without a null check, and it builds the start
     * route from the three arguments.
     */
    fun createDynamicScreen(path: String, params: String, isLdp : Boolean) = NavHostGraphSpec(
        startDestination = DynamicScreen(
            path = path,
            params = params,
            isLdp =isLdp
        ),
        builder = { navController, paddingValues ->
            DynamicNavHost(
                navController = navController,
                initialPadding = paddingValues
            )
        }
    )
}
