package app.map

/**
 * Outcome of one request as the view models post it to their LiveData: the data on success, the
 * exception on failure (its message is the text the screens show), or a loading marker while the
 * request runs.
 */
sealed class Resource2<out T> {

    class Success<out T>(val data: T) : Resource2<T>()

    class Error<out T>(val exception: Exception) : Resource2<T>() {
        val message: String?
            get() = exception.message
    }

    class Loading<out T>(val message: String? = null) : Resource2<T>()
}
