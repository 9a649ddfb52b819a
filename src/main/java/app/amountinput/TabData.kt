/*
 * Tab name plus the lambda TabPagerAdapter invokes for its fragment.
 */
package app.amountinput

import app.evdaren.data.ActionLambda

data class TabData(val name: String, val fragmentFactory: ActionLambda)
