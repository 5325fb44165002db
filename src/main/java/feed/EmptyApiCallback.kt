/*
 * Provides a ResultCallback whose error, message and response handlers all do nothing, so a call's
 * result is discarded.
 */
package feed

import app.network.ResultCallback
import com.belnebex.liveline.model.Response

/**
 * ResultCallback that ignores every result.
 */
class EmptyApiCallback : ResultCallback<Response<Any>>() {

    override fun onError(th: Throwable) {}

    override fun onMessage(str: String) {}

    override fun onResponse(response: Response<Any>) {}

}
