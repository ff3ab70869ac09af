package app.map

import app.network.ApiResult
import app.network.ResponseEnvelope

/**
 * Turns a server envelope into a Resource2: Success with its data when the server reports
 * success, otherwise Error carrying the server's message.
 */
object ResourceMapper {

    fun <T> map(result: ApiResult<T>): Resource2<T> =
        if (result.isSuccess) Resource2.Success(result.data)
        else Resource2.Error(ServerResultException(result.result, result.message))

    /** The report envelope keeps its rows under data.data_rows. */
    fun <T> map(envelope: ResponseEnvelope<T>): Resource2<T> =
        if (envelope.isSuccess) Resource2.Success(envelope.data.dataRows)
        else Resource2.Error(IllegalStateException(envelope.message))
}

fun <T> ApiResult<T>.toResource(): Resource2<T> = ResourceMapper.map(this)

fun <T> ResponseEnvelope<T>.toResource(): Resource2<T> = ResourceMapper.map(this)
