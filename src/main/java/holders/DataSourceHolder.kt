package holders

/**
 * Holds the four collaborators of a remote data source (context, API, mappers), filled slot by
 * slot by the component that builds the repository.
 */
class DataSourceHolder {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
}
