/*
 * Wraps one ActionButtonMapper and exposes it as a public read-only property.
 */
package app.dynamicui.mapper

class ActionButtonMapperHolder(val actionButtonMapper: ActionButtonMapper)
