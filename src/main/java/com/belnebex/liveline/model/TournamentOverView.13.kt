package com.belnebex.liveline.model

import la.c_2

class TournamentOverView {
    class Overview {

        /**
         * Each stat defaults to a fresh empty instance, so a default-constructed Fielding holds no
         * nulls here, though the types still allow null to be assigned. Because every parameter
         * has a default, Kotlin also generates a no-argument constructor.
         */
        data class Fielding(
            @c_2("most_catches") var mostCatches: MostCatches? = MostCatches(),
            @c_2("most_dismissals") var mostDismissals: MostDismissals? = MostDismissals(),
            @c_2("most_runout_assists") var mostRunoutAssists: MostRunoutAssists? = MostRunoutAssists(),
            @c_2("most_runouts") var mostRunouts: MostRunouts? = MostRunouts(),
            @c_2("most_stumpings") var mostStumpings: MostStumpings? = MostStumpings()
        ) {
            /**
             * rank and value are held as text, so comparing them directly is lexical: "10" sorts
             * before "9".
             */
            data class MostCatches(
                @c_2("player_image") var playerImage: String = "",
                @c_2("player_key") var playerKey: String = "",
                @c_2("player_name") var playerName: String = "",
                @c_2("player_roles") var playerRoles: String = "",
                @c_2("rank") var rank: String = "",
                @c_2("team_code") var teamCode: String = "",
                @c_2("team_image") var teamImage: String = "",
                @c_2("team_key") var teamKey: String = "",
                @c_2("team_name") var teamName: String = "",
                @c_2("value") var value: String = ""
            )

        }

        class Bowling {
            /**
             * Same fields and defaults as MostCatches, but a separate type, so one cannot be
             * passed where the other is expected.
             */
            data class MostWickets(
                @c_2("player_image") var playerImage: String = "",
                @c_2("player_key") var playerKey: String = "",
                @c_2("player_name") var playerName: String = "",
                @c_2("player_roles") var playerRoles: String = "",
                @c_2("rank") var rank: String = "",
                @c_2("team_code") var teamCode: String = "",
                @c_2("team_image") var teamImage: String = "",
                @c_2("team_key") var teamKey: String = "",
                @c_2("team_name") var teamName: String = "",
                @c_2("value") var value: String = ""
            )

        }
    }
}
