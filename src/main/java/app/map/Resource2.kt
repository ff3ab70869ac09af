package app.map

/**
 * Outcome of one request as the view models post it to their LiveData: the data on success, the
 * exception on failure (its message is the text the screens show), or a loading marker while the
 * request runs. Not sealed: the screens handle the states they care about and skip the others.
 */
abstract class Resource2<out T> {

    class Success<out T>(val data: T) : Resource2<T>()

    class Error<out T>(val exception: Exception) : Resource2<T>() {
        /** The exception's message, empty when it has none. */
        val message: String
            get() = exception.message ?: ""
    }

    class Loading<out T>(val message: String? = null) : Resource2<T>()
}
