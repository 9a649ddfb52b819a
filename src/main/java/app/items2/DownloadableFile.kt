/*
 * Model for a downloadable file entry with its title, URL and click adapter.
 */
package app.items2

import network.demo2.RestApiCallAdapter

data class DownloadableFile(
	val title: String,
	val url: String,
	val onClick: RestApiCallAdapter
): BaseItemType()
