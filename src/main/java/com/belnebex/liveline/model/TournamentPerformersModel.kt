/*
 * Models a JSON response of tournament series and team standings rows, which Gson fills by
 * matching each @SerializedName key. Series and Tournament both carry all-rounder, batsman and
 * bowler entries, and Series reuses the player classes nested in Tournament, so both share one set
 * of player shapes. Every parameter has a default, so Kotlin emits a no-argument constructor and a
 * key absent from the JSON keeps its empty string, null or empty list.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

/**
 * Both lists default to empty but are nullable, so a JSON null still reaches callers; series is
 * typed as ArrayList while tournament is only a List.
 */
data class TournamentPerformersModel(

	@SerializedName("series")
	var series: ArrayList<Series>? = ArrayList(),

	@SerializedName("tournament")
	var tournament: List<Tournament>? = ArrayList()
) {
	/**
	 * The teamA and teamB objects hold display details, while teamAId and teamBId hold the ids;
	 * counts like totalMatch and completedMatch stay text, so any arithmetic needs parsing first.
	 */
	data class Series(

		@SerializedName("completed_match")
		var completedMatch: String = "",

		@SerializedName("format")
		var format: String = "",

		@SerializedName("result")
		var result: String = "",

		@SerializedName("status")
		var status: String = "",

		@SerializedName("team_a")
		var teamA: Team? = null,

		@SerializedName("team_a_id")
		var teamAId: String = "",

		@SerializedName("team_b")
		var teamB: Team? = null,

		@SerializedName("team_b_id")
		var teamBId: String = "",

		@SerializedName("total_match")
		var totalMatch: String = "",

		@SerializedName("allrounders")
		var allRounders: Tournament.AllRounders? = null,

		@SerializedName("batsman")
		var batsman: Tournament.Batsman? = null,

		@SerializedName("bowler")
		var bowler: Tournament.Bowler? = null
	) {
		/**
		 * winningMatch is a string, not a number, matching the JSON value as it arrives.
		 */
		data class Team(

			@SerializedName("code")
			var code: String = "",

			@SerializedName("image")
			var image: String = "",

			@SerializedName("name")
			var name: String = "",

			@SerializedName("winning_match")
			var winningMatch: String = ""
		)


	}

	/**
	 * The uppercase JSON keys NRR and PTS map onto nRR and pTS.
	 */
	data class Tournament(

		@SerializedName("allrounders")
		var allRounders: AllRounders? = null,

		@SerializedName("batsman")
		var batsman: Batsman? = null,

		@SerializedName("bowler")
		var bowler: Bowler? = null,

		@SerializedName("group_name")
		var groupName: String = "",

		@SerializedName("position")
		var position: String = "",

		@SerializedName("NRR")
		var nRR: String = "",

		@SerializedName("PTS")
		var pTS: String = "",

		@SerializedName("played")
		var played: String = "",

		@SerializedName("team_code")
		var teamCode: String = "",

		@SerializedName("team_image")
		var teamImage: String = "",

		@SerializedName("team_name")
		var teamName: String = "",

		@SerializedName("tournament_type")
		var tournamentType: String = ""
	) {
		/**
		 * Holds both runs and wicket, and its strike_rate key maps onto sRate.
		 */
		data class AllRounders(

			@SerializedName("name")
			var name: String = "",

			@SerializedName("player_id")
			var playerId: String = "",

			@SerializedName("roles")
			var roles: String = "",

			@SerializedName("runs")
			var runs: String = "",

			@SerializedName("wicket")
			var wicket: String = "",

			@SerializedName("match_played")
			var matchPlayed: String = "",

			@SerializedName("player_img")
			var playerImg: String = "",

			@SerializedName("strike_rate")
			var sRate: String = ""
		)

		/**
		 * Same as AllRounders without wicket.
		 */
		data class Batsman(

			@SerializedName("name")
			var name: String = "",

			@SerializedName("player_id")
			var playerId: String = "",

			@SerializedName("roles")
			var roles: String = "",

			@SerializedName("runs")
			var runs: String = "",

			@SerializedName("match_played")
			var matchPlayed: String = "",

			@SerializedName("player_img")
			var playerImg: String = "",

			@SerializedName("strike_rate")
			var sRate: String = ""
		)

		/**
		 * Carries economy where the other player classes carry strike rate.
		 */
		data class Bowler(
			@SerializedName("name")
			var name: String = "",

			@SerializedName("player_id")
			var playerId: String = "",

			@SerializedName("roles")
			var roles: String = "",

			@SerializedName("wicket")
			var wicket: String = "",

			@SerializedName("match_played")
			var matchPlayed: String = "",

			@SerializedName("player_img")
			var playerImg: String = "",

			@SerializedName("economy")
			var economy: String = ""
		)
	}
}
