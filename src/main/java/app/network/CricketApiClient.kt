package app.network

import android.content.Context
import app.ui.Logger2
import app.ui.PreferencesManager
import com.belnebex.liveline.model.HomeMatchModel
import com.belnebex.liveline.model.Response
import com.google.gson.Gson
import gg.Interceptor
import gg.OkHttpClient
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ug.HttpLoggingInterceptor
import yg.Call
import yg.Callback
import yg.Retrofit
import zg.GsonConverterFactory

/**
 * One client per Context. Every fetch method builds a fresh service and enqueues one call. Each
 * call reports to its ResultCallback exactly once: onSuccess when the body's code is 200,
 * onMessage for any other code or a null body, onError when the call fails outright.
 */
class CricketApiClient(private val mContext: Context) {

    private val UTF8 = Charset.forName("UTF-8")



    /**
     * Built on every fetch, so the base URL follows the current environment at call time. Each
     * request also gets its own OkHttpClient, which means connections are not shared between
     * calls.
     */
    private fun createApiServices(): ApiServices {
        return Retrofit.Builder()
            .baseUrl(NetworkHelper.getApiHost(EnvironmentConfig.getEnvironment()))
            .client(createHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiServices::class.java)
    }

    /**
     * Connect, read and write each allow five minutes, so a stalled request can take up to that
     * long per phase before onFailure fires.
     */
    private fun createHttpClient(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

        val builder = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(ConnectivityInterceptor(mContext))

        // Interceptors run in the order they are added. ConnectivityInterceptor sees each request
        // first, before the Authorization header exists. If it throws, AuthInterceptor never runs
        // and the call ends in onFailure.
        builder.addInterceptor(AuthInterceptor())
        return builder.build()
    }

    /**
     * Sets Authorization on every outgoing request, choosing the value by environment each time.
     * header() replaces any Authorization header already on the request instead of adding a second
     * one.
     */
    class AuthInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): com.belnebex.liveline.model.Response {
            val original = chain.request()
            val requestBuilder = original.newBuilder()
                .header(
                    "Authorization",
                    if ((EnvironmentConfig.getEnvironment() == Environment.PRODUCTION))
                        "YOUR_PRODUCTION_AUTH_TOKEN"
                    else
                        "YOUR_STAGING_AUTH_TOKEN"
                )
                .method(original.method(), original.body())
            return chain.proceed(requestBuilder.build())
        }
    }

    // Sends the request again when the body's code is not 200 or the body cannot be read.
    private val authHeaderInterceptor = object : Interceptor {

        override fun intercept(chain: Interceptor.Chain): com.belnebex.liveline.model.Response {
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
                // Everything after this line works on the response that came back through the rest
                // of the chain, including any interceptors added after this one.
                val response = chain.proceed(requestBuilder.build())

                // A response with no body makes !! throw here, which sends control to the catch
                // below instead of returning the response.
                val responseBody = response.body()!!
                val source = responseBody.source()
                // Buffer the entire body.
                source.request(java.lang.Long.MAX_VALUE)
                val buffer = source.buffer()
                var charset = UTF8
                val contentType = responseBody.contentType()
                if (contentType != null) {
                    try {
                        // Falls back to UTF8 when Content-Type carries no charset parameter. A
                        // charset name the runtime does not support returns the response at once,
                        // so the code check below is skipped for it.
                        charset = contentType.charset(charset)!!
                    } catch (e: UnsupportedCharsetException) {
                        return response
                    }

                }
                val gson = Gson()
                // clone() reads a copy of the buffer, not the buffer itself. The original bytes
                // stay in place, so the response returned at the end still carries its full body.
                // Reading the buffer directly would hand the caller an empty body.
                val mTime = buffer.clone().readString(charset)
                val resp = Response()
                // The whole body is parsed as Response only to read its code. The parsed object is
                // not returned; callers get the raw response.
                var newTarget =
                    gson.fromJson(
                        mTime,
                        Response::class.java
                    )
                Logger2.debug("testing", "" + newTarget.code)
                // Only the body's own code field is checked here, not the HTTP status. An HTTP 200
                // whose JSON says code 404 still triggers the second request.
                if (newTarget.code != 200)
                    // The second request is chain.request(), the request as it reached this
                    // interceptor, without the builder changes made above. Its response is
                    // returned as is: nothing retries it again and its body is not checked.
                    return chain.proceed(chain.request())
                return response
            } catch (e: Exception) {
                e.printStackTrace()
                // Every failure in the block lands here and causes one more proceed. That covers a
                // missing body, an unreadable charset result, malformed JSON and an empty body
                // (Gson returns null, so newTarget.code throws). An exception from that proceed is
                // not caught and goes to the caller.
                return chain.proceed(chain.request())
            }

        }

    }
    private val storage = PreferencesManager(mContext)

    fun fetchSeries(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getTournamentStats(params)
        recordCall.enqueue(SeriesCallback(l))
    }

    class SeriesCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            // The body must deserialize to Response for the code check. A non-null body of any
            // other type throws ClassCastException here, and no callback method runs. This holds
            // for every callback below.
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        // Cannot be null here: response2 is the same body and was checked above.
                        // The whole body is passed on, not just its result field.
                        callback.onSuccess(response.body()!!)
                    }
                    else -> {
                        // A non-200 code in the body reports the body's message, even when the
                        // HTTP status itself was 200.
                        callback.onMessage(response2.message)
                    }
                }
            } else {
                // A null body falls back to response.message(), the transport-level message, so
                // onMessage can receive text that never came from the JSON.
                callback.onMessage(response.message())
            }
        }
        override fun onFailure(call: Call<Any>, t: Throwable) {
            // Transport failures and exceptions raised while sending go here. HTTP error statuses
            // do not; they reach onResponse.
            callback.onError(t)
        }
    }

    fun fetchTeams(param: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.likeFeed(param)
        recordCall.enqueue(TeamsCallback(l))
    }

    class TeamsCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchPlayers(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getPlayerInfo(params)
        recordCall.enqueue(PlayersCallback(l))
    }

    class PlayersCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchScorecard(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getSocialMediaLinks(params)
        recordCall.enqueue(ScorecardCallback(l))
    }

    class ScorecardCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchOdds(param: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getFeed(param)
        recordCall.enqueue(OddsCallback(l))
    }

    class OddsCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchHighlights(param: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getFeedList(param)
        recordCall.enqueue(HighlightsCallback(l))
    }

    class HighlightsCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchNews(param: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.submitFeedPoll(param)
        recordCall.enqueue(NewsCallback(l))
    }

    class NewsCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchSquads(param: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.submitFeedQuiz(param)
        recordCall.enqueue(SquadsCallback(l))
    }

    class SquadsCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchRankings(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getAdvertisements(params)
        recordCall.enqueue(RankingsCallback(l))
    }

    class RankingsCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        // Unlike the other callbacks, this passes only the result field, which
                        // must be an ArrayList. A missing or null result makes !! throw inside
                        // onResponse, and a result of another type throws ClassCastException. In
                        // either case no ResultCallback method is called.
                        callback.onSuccess(((response.body() as Response?)?.result as ArrayList<*>?)!!)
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

    fun fetchVenues(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.browsePlayers(params)
        recordCall.enqueue(VenuesCallback(l))
    }

    class VenuesCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    suspend fun fetchCommentary(map: HashMap<String, Any>, callback: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.browseTeams(map)
        // Returns as soon as the call is enqueued. Despite suspend, nothing here waits for the
        // response; the outcome arrives later through CommentaryCallback.
        recordCall.enqueue(CommentaryCallback(callback))
    }

    class CommentaryCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchLiveMatches(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getCommentary(params)
        recordCall.enqueue(LiveMatchesCallback(l))
    }

    class LiveMatchesCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchMatchInfo(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getLiveMatchesByDate(params)
        recordCall.enqueue(MatchInfoCallback(l))
    }

    class MatchInfoCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchHomeMatches(param: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getLiveMatch(param)
        recordCall.enqueue(LiveScoresCallback(l))
    }

    class LiveScoresCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        // Passes only the result field cast to HomeMatchModel, not the whole body.
                        // A missing result gives onSuccess a null. A result of another type throws
                        // ClassCastException before any callback method runs.
                        callback.onSuccess((response.body() as Response?)?.result as HomeMatchModel?)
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

    fun fetchTournaments(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getOngoingTournaments(params)
        recordCall.enqueue(TournamentsCallback(l))
    }

    class TournamentsCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchPlayerStats(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getMatchInfo(params)
        recordCall.enqueue(PlayerStatsCallback(l))
    }

    class PlayerStatsCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchInBackground(params: HashMap<String, Any>, l: ResultCallback) {
        // Each call creates a new scope that this class never cancels. enqueue is itself
        // asynchronous, so the coroutine only builds the service and returns. The ResultCallback
        // does not run inside this coroutine.
        CoroutineScope(Dispatchers.IO).launch{
            val apiServices = createApiServices()
            val recordCall = apiServices.getMatchesByDate(params)
            recordCall.enqueue(CoroutineCallback(l))
        }
    }

    class CoroutineCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchPolls(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getOffers(params)
        recordCall.enqueue(PollsCallback(l))
    }

    class PollsCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchGalleries(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getPlayersByTeam(params)
        recordCall.enqueue(GalleriesCallback(l))
    }

    class GalleriesCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchVideos(param: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getAllBowlers(param)
        recordCall.enqueue(VideosCallback(l))
    }

    class VideosCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchStandings(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getSeriesMatches(params)
        recordCall.enqueue(StandingsCallback(l))
    }

    class StandingsCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchFixtures(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getPointsTable(params)
        recordCall.enqueue(FixturesCallback(l))
    }

    class FixturesCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchResults(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getTournamentTeams(params)
        recordCall.enqueue(ResultsCallback(l))
    }

    class ResultsCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchSchedules(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getTeamOverview(params)
        recordCall.enqueue(SchedulesCallback(l))
    }

    class SchedulesCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchTeamStats(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getTeamSquad(params)
        recordCall.enqueue(TeamStatsCallback(l))
    }

    class TeamStatsCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchProfiles(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getMatchTips(params)
        recordCall.enqueue(ProfilesCallback(l))
    }

    class ProfilesCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchOverview(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getTournamentOverview(params)
        recordCall.enqueue(OverviewCallback(l))
    }

    class OverviewCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchMedia(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getTournamentPerformers(params)
        recordCall.enqueue(MediaCallback(l))
    }

    class MediaCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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

    fun fetchLiveScores(params: HashMap<String, Any>, l: ResultCallback) {
        val apiServices = createApiServices()
        val recordCall = apiServices.getTournamentSquad(params)
        recordCall.enqueue(MatchArchiveCallback(l))
    }

    class MatchArchiveCallback(private val callback: ResultCallback) : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: com.belnebex.liveline.model.Response<Any>) {
            val response2 = response.body() as Response?
            if (response2 != null) {
                when {
                    response2.code == 200 -> {
                        callback.onSuccess(response.body()!!)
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
