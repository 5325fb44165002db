/*
 * Wraps a Retrofit ApiService so callers can ask the server for data by passing a parameter map
 * and a ResultCallback. Each fetch method first strips null entries through form(). It then calls
 * createApiService, which builds a new OkHttp client whose interceptors check connectivity and
 * then set an Authorization header. The fetch method enqueues one ApiService call and gives it a
 * nested Callback class, which reads the body's code and message and reports to the caller on the
 * main thread. The client keeps no state between fetches beyond its Context, and the environment
 * is read again for every service built and every request sent.
 */
package app.network

import android.content.Context
import app.ui.Logger
import app.ui.PreferencesManager
import com.belnebex.liveline.model.HomeMatchModel
import com.belnebex.liveline.model.Response
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One client per Context. Every fetch method builds a fresh service and enqueues one call. Each
 * call reports to its ResultCallback exactly once: onSuccess when the body's code is 200,
 * onMessage for any other code or a null body, onError when the call fails outright. A fetch
 * method's name does not tell its endpoint (fetchRankings asks for the ads list, for one): the
 * ApiService call in its body does.
 */
class CricketApiClient(private val mContext: Context) {

    /**
     * Default charset for decoding a response body in authHeaderInterceptor when the Content-Type
     * header names none.
     */
    private val UTF8 = Charset.forName("UTF-8")



    /**
     * Reads the environment each time it runs, so a change made through EnvironmentConfig takes
     * effect on the next fetch. The Retrofit instance, its OkHttpClient and the returned service
     * are all built new on each call, and none is kept in a field.
     */
    private fun createApiService(): ApiService {
        return Retrofit.Builder()
            .baseUrl(NetworkHelper.getApiHost(EnvironmentConfig.getEnvironment()))
            .client(createHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            // Callbacks on the main thread, as Retrofit does by itself on Android (on any other VM,
            // Robolectric's host included, it would call back on OkHttp's threads)
            .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
            .build().create(ApiService::class.java)
    }

    /**
     * Connecting, reading and writing each get their own five-minute timeout, so a stalled call
     * can wait that long in each phase before onFailure fires and the caller's onError runs.
     */
    private fun createHttpClient(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

        val builder = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(ConnectivityInterceptor(mContext))

        // OkHttp runs application interceptors in the order they are added.
        // ConnectivityInterceptor therefore sees each request before this one sets the header, and
        // sees the response after it.
        builder.addInterceptor(AuthInterceptor())
        return builder.build()
    }

    /**
     * Stamps every outgoing request with an Authorization header chosen by the environment read at
     * send time: PRODUCTION gets one value and every other environment gets the other.
     */
    class AuthInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val original = chain.request()
            // header() replaces any Authorization value already on the request rather than adding
            // a second one. method() with the original method and body keeps a form POST as it
            // was.
            val requestBuilder = original.newBuilder()
                .header(
                    "Authorization",
                    if ((EnvironmentConfig.getEnvironment() == Environment.PRODUCTION))
                        "YOUR_PRODUCTION_AUTH_TOKEN"
                    else
                        "YOUR_STAGING_AUTH_TOKEN"
                )
                .method(original.method(), original.body())
            // Hands back the downstream response untouched, because this interceptor neither reads
            // the body nor sends the request again.
            return chain.proceed(requestBuilder.build())
        }
    }

    // Sends the request again when the body's code is not 200 or the body cannot be read.
    private val authHeaderInterceptor = object : Interceptor {

        // Sets the same environment-based Authorization header as AuthInterceptor. It then peeks
        // at the JSON code in the body before passing the response up the chain.
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            try {
                val original = chain.request()

                // Request customization: add request headers
                val requestBuilder = original.newBuilder()
                    .header(
                        "Authorization",
                        if ((EnvironmentConfig.getEnvironment() == Environment.PRODUCTION))
                            "YOUR_PRODUCTION_AUTH_TOKEN"
                        else
                            "YOUR_STAGING_AUTH_TOKEN"
                    )
                        .method(original.method(), original.body())
                val response = chain.proceed(requestBuilder.build())

                // The !! throws NullPointerException when a response has no body, and the catch
                // below turns that into a second proceed.
                val responseBody = response.body()!!
                val source = responseBody.source()
                // Buffer the entire body.
                source.request(java.lang.Long.MAX_VALUE)
                val buffer = source.buffer()
                var charset = UTF8
                val contentType = responseBody.contentType()
                if (contentType != null) {
                    try {
                        // charset(default) returns the charset parameter of the Content-Type, or
                        // UTF8 when there is none. For example, "application/json" decodes as
                        // UTF-8 and "text/plain; charset=ISO-8859-1" decodes as Latin-1.
                        charset = contentType.charset(charset)!!
                    } catch (e: UnsupportedCharsetException) {
                        // A charset name the JVM does not support ends the check early, and the
                        // first response goes on unparsed and is not sent again.
                        return response
                    }

                }
                val gson = Gson()
                // Reading from a clone leaves the original buffer full, so the
                // GsonConverterFactory further up can still read the same bytes from the response
                // body.
                val mTime = buffer.clone().readString(charset)
                val resp = Response<Any>()
                // Parses into the raw Response class, and only its code is consulted. An empty
                // body makes fromJson return null, so reading code then throws and control goes to
                // the catch.
                var newTarget =
                    gson.fromJson(
                        mTime,
                        Response::class.java
                    )
                Logger.debug("testing", "" + newTarget.code)
                // Example: a body of {"code":401} leads to one more proceed, whose response is
                // returned whatever it contains. A body code of 200 returns the first response as
                // it is.
                if (newTarget.code != 200)
                    return chain.proceed(chain.request())
                return response
            } catch (e: Exception) {
                e.printStackTrace()
                return chain.proceed(chain.request())
            }

        }

    }
    private val storage = PreferencesManager(mContext)

    /** The request params without null values, which Retrofit's @FieldMap and @QueryMap refuse. */
    private fun Map<*, *>.form(): HashMap<String, Any> {
        // HashMap keeps no insertion order, so the fields reach Retrofit in whatever order the map
        // iterates rather than in the caller's order.
        val form = HashMap<String, Any>()
        // Keys go through toString, so mapOf(1 to "a", "page" to null) becomes {"1"="a"}. If two
        // keys print the same, such as 1 and "1", the one iterated last wins.
        for ((k, v) in this) if (k != null && v != null) form[k.toString()] = v
        return form
    }

    /**
     * The cast to Call<Any> is unchecked and erased at runtime. It accepts whatever Call the
     * service returns, which lets the Callback<Any> classes below take it.
     */
    fun <T> fetchSeries(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getTournamentStats(params.form())
        (recordCall as Call<Any>).enqueue(SeriesCallback(l))
    }

    /**
     * Nested rather than inner, so it holds only the ResultCallback and keeps no reference to the
     * client or its Context.
     */
    class SeriesCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            // The body is null for any HTTP status outside 2xx, because Retrofit gives no body
            // then, and that case takes the else branch below. A 2xx body must be a Response for
            // the code and message to be read.
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        // Hands over the whole Response object, not its result field. The cast to
                        // T is unchecked, so a mismatched T fails only where the caller uses the
                        // value.
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        // Passes the server's own message from the body, even though the HTTP
                        // status itself was successful.
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                // Falls back to the HTTP reason phrase; for example, a 404 gives "Not Found". The
                // error body is not read.
                callback.onMessage(response.message())
            }
        }
        /**
         * Network errors, timeouts and body conversion failures that Retrofit reports all arrive
         * here.
         */
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    /**
     * Parameters pass through form() first, so a null value such as an unset page number is left
     * out of the request rather than sent.
     */
    fun <T> fetchTeams(param: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.likeFeed(param.form())
        (recordCall as Call<Any>).enqueue(TeamsCallback(l))
    }

    /**
     * Same three-way dispatch as SeriesCallback: a body code of 200, any other body code, or no
     * body.
     */
    class TeamsCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    /**
     * Returns at once. The ResultCallback fires later, on the main thread, through the executor
     * set in createApiService.
     */
    fun <T> fetchPlayers(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getPlayerInfo(params.form())
        (recordCall as Call<Any>).enqueue(PlayersCallback(l))
    }

    /**
     * Two different texts can reach onMessage: the body's message when the server answered with a
     * code other than 200, and the HTTP reason phrase when there was no body.
     */
    class PlayersCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    /**
     * Because the service is new per call, two quick calls here run on two separate clients and
     * may complete in either order.
     */
    fun <T> fetchScorecard(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getSocialMediaLinks(params.form())
        (recordCall as Call<Any>).enqueue(ScorecardCallback(l))
    }

    /**
     * onSuccess gets the entire Response wrapper, so callers read its result themselves.
     */
    class ScorecardCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    /**
     * The Call is not kept anywhere, so it cannot be cancelled from here. The ResultCallback fires
     * whenever the response arrives.
     */
    fun <T> fetchOdds(param: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getFeed(param.form())
        (recordCall as Call<Any>).enqueue(OddsCallback(l))
    }

    /**
     * Example: an HTTP 200 reply whose body reads code 500 goes to onMessage with the body's
     * message, not to onError.
     */
    class OddsCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchHighlights(param: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getFeedList(param.form())
        (recordCall as Call<Any>).enqueue(HighlightsCallback(l))
    }

    /**
     * A body code of 200 is the only success. A code of 201 or 204 inside the body goes to
     * onMessage.
     */
    class HighlightsCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchNews(param: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.submitFeedPoll(param.form())
        (recordCall as Call<Any>).enqueue(NewsCallback(l))
    }

    /**
     * Example: an HTTP 500 reply leaves body() null, so onMessage gets the reason phrase and the
     * JSON error body is never read.
     */
    class NewsCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchSquads(param: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.submitFeedQuiz(param.form())
        (recordCall as Call<Any>).enqueue(SquadsCallback(l))
    }

    /**
     * Same dispatch as SeriesCallback, with the Response passed through without unwrapping.
     */
    class SquadsCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    /**
     * Pair this method with a list type for T, because RankingsCallback hands over only the result
     * field.
     */
    fun <T> fetchRankings(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getAdvertisements(params.form())
        (recordCall as Call<Any>).enqueue(RankingsCallback(l))
    }

    /**
     * Unlike most handlers here, it unwraps the body and passes result instead of the whole
     * Response.
     */
    class RankingsCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        // A null result passes null to onSuccess. A result that is not an
                        // ArrayList makes the cast throw ClassCastException inside onResponse, and
                        // then no ResultCallback method runs.
                        callback.onSuccess(((response.body() as Response<*>?)?.result as ArrayList<*>?) as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchVenues(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.browsePlayers(params.form())
        (recordCall as Call<Any>).enqueue(VenuesCallback(l))
    }

    /**
     * Same dispatch as SeriesCallback. Callers of fetchVenues receive the full Response.
     */
    class VenuesCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    /**
     * Although it is declared suspend, it only builds the service and enqueues the call, then
     * returns at once. Callers need a coroutine to call it, and the result still comes through the
     * callback.
     */
    suspend fun <T> fetchCommentary(map: Map<*, *>, callback: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.browseTeams(map.form())
        (recordCall as Call<Any>).enqueue(CommentaryCallback(callback))
    }

    /**
     * Dispatch does not depend on the coroutine: this runs on the main thread after
     * fetchCommentary has already returned.
     */
    class CommentaryCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchLiveMatches(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getCommentary(params.form())
        (recordCall as Call<Any>).enqueue(LiveMatchesCallback(l))
    }

    /**
     * Same dispatch as SeriesCallback, serving fetchLiveMatches.
     */
    class LiveMatchesCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchMatchInfo(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getLiveMatchesByDate(params.form())
        (recordCall as Call<Any>).enqueue(MatchInfoCallback(l))
    }

    /**
     * Same dispatch as SeriesCallback, serving fetchMatchInfo.
     */
    class MatchInfoCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    /**
     * The only fetch whose handler unwraps to HomeMatchModel, so T must be that type or a
     * supertype of it.
     */
    fun <T> fetchHomeMatches(param: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getLiveMatch(param.form())
        (recordCall as Call<Any>).enqueue(LiveScoresCallback(l))
    }

    /**
     * Serves fetchHomeMatches despite its name, and unwraps the result instead of passing the
     * Response.
     */
    class LiveScoresCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        // The result must already be a HomeMatchModel after conversion, or null.
                        // Any other class throws ClassCastException here, so no ResultCallback
                        // method runs.
                        callback.onSuccess((response.body() as Response<*>?)?.result as HomeMatchModel? as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchTournaments(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getOngoingTournaments(params.form())
        (recordCall as Call<Any>).enqueue(TournamentsCallback(l))
    }

    /**
     * Same dispatch as SeriesCallback, serving fetchTournaments.
     */
    class TournamentsCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchPlayerStats(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getMatchInfo(params.form())
        (recordCall as Call<Any>).enqueue(PlayerStatsCallback(l))
    }

    /**
     * Same dispatch as SeriesCallback, serving fetchPlayerStats.
     */
    class PlayerStatsCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchInBackground(params: Map<*, *>, l: ResultCallback<T>) {
        // A new scope is made per call and held by nothing, so the launched job cannot be
        // cancelled from outside. Only building the service and enqueueing run on the IO pool; the
        // request itself runs on OkHttp's own threads.
        CoroutineScope(Dispatchers.IO).launch{
            val apiServices = createApiService()
            val recordCall = apiServices.getMatchesByDate(params.form())
            (recordCall as Call<Any>).enqueue(CoroutineCallback(l))
        }
    }

    /**
     * onResponse still runs on the main thread, because Retrofit's callback executor decides where
     * callbacks run, not the dispatcher that launched the enqueue.
     */
    class CoroutineCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchPolls(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getOffers(params.form())
        (recordCall as Call<Any>).enqueue(PollsCallback(l))
    }

    /**
     * Same dispatch as SeriesCallback, serving fetchPolls.
     */
    class PollsCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchGalleries(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getPlayersByTeam(params.form())
        (recordCall as Call<Any>).enqueue(GalleriesCallback(l))
    }

    /**
     * Same dispatch as SeriesCallback, serving fetchGalleries.
     */
    class GalleriesCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchVideos(param: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getAllBowlers(param.form())
        (recordCall as Call<Any>).enqueue(VideosCallback(l))
    }

    /**
     * Same dispatch as SeriesCallback, serving fetchVideos.
     */
    class VideosCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchStandings(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getSeriesMatches(params.form())
        (recordCall as Call<Any>).enqueue(StandingsCallback(l))
    }

    /**
     * Same dispatch as SeriesCallback, serving fetchStandings.
     */
    class StandingsCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchFixtures(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getPointsTable(params.form())
        (recordCall as Call<Any>).enqueue(FixturesCallback(l))
    }

    /**
     * Same dispatch as SeriesCallback, serving fetchFixtures.
     */
    class FixturesCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchResults(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getTournamentTeams(params.form())
        (recordCall as Call<Any>).enqueue(ResultsCallback(l))
    }

    /**
     * Same dispatch as SeriesCallback, serving fetchResults.
     */
    class ResultsCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchSchedules(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getTeamOverview(params.form())
        (recordCall as Call<Any>).enqueue(SchedulesCallback(l))
    }

    /**
     * Same dispatch as SeriesCallback, serving fetchSchedules.
     */
    class SchedulesCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchTeamStats(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getTeamSquad(params.form())
        (recordCall as Call<Any>).enqueue(TeamStatsCallback(l))
    }

    /**
     * Same dispatch as SeriesCallback, serving fetchTeamStats.
     */
    class TeamStatsCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchProfiles(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getMatchTips(params.form())
        (recordCall as Call<Any>).enqueue(ProfilesCallback(l))
    }

    /**
     * Same dispatch as SeriesCallback, serving fetchProfiles.
     */
    class ProfilesCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchOverview(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getTournamentOverview(params.form())
        (recordCall as Call<Any>).enqueue(OverviewCallback(l))
    }

    /**
     * Same dispatch as SeriesCallback, serving fetchOverview.
     */
    class OverviewCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    fun <T> fetchMedia(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getTournamentPerformers(params.form())
        (recordCall as Call<Any>).enqueue(MediaCallback(l))
    }

    /**
     * Same dispatch as SeriesCallback, serving fetchMedia.
     */
    class MediaCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }

    /**
     * Its handler is MatchArchiveCallback, not LiveScoresCallback, which belongs to
     * fetchHomeMatches.
     */
    fun <T> fetchLiveScores(params: Map<*, *>, l: ResultCallback<T>) {
        val apiServices = createApiService()
        val recordCall = apiServices.getTournamentSquad(params.form())
        (recordCall as Call<Any>).enqueue(MatchArchiveCallback(l))
    }

    /**
     * Same dispatch as SeriesCallback, and the full Response reaches the caller of
     * fetchLiveScores.
     */
    class MatchArchiveCallback<T>(private val callback: ResultCallback<T>) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            val response2 = response.body() as Response<*>?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body() as T)
                    }
                    else -> {
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            callback.onError(t)
        }
    }
}
