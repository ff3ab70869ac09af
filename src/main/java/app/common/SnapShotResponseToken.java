/*
 * Captures the generic type ApiResult<SnapShotResponse> so Gson can parse snapshot messages into
 * it.
 */
package app.common;

import com.google.gson.reflect.TypeToken;

import app.network.ApiResult;

import welratec.jalsavo.models.SnapShotResponse;

public final class SnapShotResponseToken extends TypeToken<ApiResult<SnapShotResponse>> {
    SnapShotResponseToken() {
    }
}
