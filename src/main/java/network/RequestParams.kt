package network

import com.google.gson.JsonObject

/** The JSON body of the server calls (and the DATA of some answers) under the name the callers import. */
typealias RequestParams = JsonObject
