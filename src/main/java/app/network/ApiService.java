/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method names a relative path and
 * says how its HashMap of parameters is sent. It returns an unexecuted Call whose body is decoded
 * into the shared Response wrapper around the model type. Most methods post the map as a form
 * body, a few put it in the query string, and getLiveMatch and getAllBowlers send it as the
 * request body. Nothing is sent until the caller executes or enqueues the returned Call.
 */
package app.network;

import com.belnebex.liveline.model.AdsModel;
import com.belnebex.liveline.model.BrowsePlayerModel;
import com.belnebex.liveline.model.CommentryModel;
import com.belnebex.liveline.model.FeedModel;
import com.belnebex.liveline.model.HomeMatchModel;
import com.belnebex.liveline.model.MatchInfoModel;
import com.belnebex.liveline.model.MatchModel;
import com.belnebex.liveline.model.MatchScoreModel;
import com.belnebex.liveline.model.OfferModel;
import com.belnebex.liveline.model.PlayerInfoModel;
import com.belnebex.liveline.model.TeamPlayerModel;
import com.belnebex.liveline.model.PointsTableModel;
import com.belnebex.liveline.model.Response;
import com.belnebex.liveline.model.BrineZaModel;
import com.belnebex.liveline.model.SeriesModel;
import com.belnebex.liveline.model.SocialMediaConfiguration;
import com.belnebex.liveline.model.SquadListModel;
import com.belnebex.liveline.model.SquadModel;
import com.belnebex.liveline.model.TeamModel;
import com.belnebex.liveline.model.TeamOverviewModel;
import com.belnebex.liveline.model.TipsModel;
import com.belnebex.liveline.model.TournamentOverView;
import com.belnebex.liveline.model.TournamentPerformersModel;
import com.belnebex.liveline.model.TournamentSquadModel;
import com.belnebex.liveline.model.TournamentStatsModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ApiService {
    @FormUrlEncoded
    @POST("get_tournament_stats_details")
    Call<Response<ArrayList<TournamentStatsModel>>> getTournamentStats(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("get_team_overview")
    Call<Response<TeamOverviewModel>> getTeamOverview(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("New_Pointstable")
    Call<Response<ArrayList<PointsTableModel>>> getPointsTable(@FieldMap HashMap<String, Object> params);

    @POST("get_ongoing_tournament")
    Call<Response<ArrayList<SeriesModel>>> getOngoingTournaments(@QueryMap HashMap<String, Object> params);

    /**
     * In this GET request the map entries are appended to the URL as query parameters, so no body
     * is sent.
     */
    @GET("offersList")
    Call<Response<ArrayList<OfferModel>>> getOffers(@QueryMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("feed_shorts")
    Call<Response<FeedModel>> getFeed(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("player_info_v2")
    Call<Response<PlayerInfoModel>> getPlayerInfo(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("SocialMediaLinks")
    Call<Response<SocialMediaConfiguration>> getSocialMediaLinks(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("m_liveline_with_date")
    Call<Response<ArrayList<HomeMatchModel>>> getLiveMatchesByDate(@FieldMap HashMap<String, Object> params);

    /**
     * The whole map is handed to the Retrofit converter and sent as the request body, not as
     * separate form fields.
     */
    @POST("M_LiveLine_Match_V2")
    Call<Response<HomeMatchModel>> getLiveMatch(@Body HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("get_tournaments_performers")
    Call<Response<TournamentPerformersModel>> getTournamentPerformers(@FieldMap HashMap<String, Object> params);

    @GET("BrowseTeams")
    Call<Response<ArrayList<TeamModel>>> browseTeams(@QueryMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("get_commentary")
    Call<Response<ArrayList<CommentryModel>>> getCommentary(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("get_tournament_teams")
    Call<Response<ArrayList<SquadListModel>>> getTournamentTeams(@FieldMap HashMap<String, Object> params);

    /**
     * This posts to the same path as getFeed, and only the declared result type differs, so which
     * method to call depends on whether the server returns a list or a single FeedModel for the
     * given fields.
     */
    @FormUrlEncoded
    @POST("feed_shorts")
    Call<Response<ArrayList<FeedModel>>> getFeedList(@FieldMap HashMap<String, Object> params);

    @POST("GetAllBowler")
    Call<Response<ArrayList<MatchScoreModel>>> getAllBowlers(@Body HashMap<String, Object> params);

    /**
     * The nested path is still relative, so it is appended to the base URL's path in the same way
     * as the single-segment paths.
     */
    @FormUrlEncoded
    @POST("feed_shorts/feed_quiz_submit")
    Call<Response<FeedModel>> submitFeedQuiz(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("player_list_by_team_id")
    Call<Response<ArrayList<TeamPlayerModel>>> getPlayersByTeam(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("matchTips")
    Call<Response<ArrayList<TipsModel>>> getMatchTips(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("feed_shorts/feed_poll_submit")
    Call<Response<FeedModel>> submitFeedPoll(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("feed_shorts/feed_like")
    Call<Response<FeedModel>> likeFeed(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("get_match_with_date")
    Call<Response<ArrayList<MatchModel>>> getMatchesByDate(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("SeriesMatches")
    Call<Response<ArrayList<BrineZaModel>>> getSeriesMatches(@FieldMap HashMap<String, Object> params);

    @GET("advertiseList")
    Call<Response<ArrayList<AdsModel>>> getAdvertisements(@QueryMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("getTeamSquad")
    Call<Response<ArrayList<SquadModel>>> getTeamSquad(@FieldMap HashMap<String, Object> params);

    @GET("BrowsePlayers")
    Call<Response<ArrayList<BrowsePlayerModel>>> browsePlayers(@QueryMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("get_tournament_player_squad")
    Call<Response<ArrayList<TournamentSquadModel>>> getTournamentSquad(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("get_tournament_overview")
    Call<Response<TournamentOverView>> getTournamentOverview(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("matchInfoV2")
    Call<Response<MatchInfoModel>> getMatchInfo(@FieldMap HashMap<String, Object> params);
}
