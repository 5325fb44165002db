/*
 * Shows one player's career figures for one match format, either as bowling or as batting
 * statistics. newInstance packs the match type, player type and PlayerInfoModel into the arguments
 * Bundle, onCreate unpacks them into fields, and initView reads those fields, sends a tracking
 * event and fills eight value labels. initView depends on onCreate having stored the fields first.
 * The same labels serve both roles: the bowling path keeps the layout's captions, while the
 * batting path rewrites six captions before filling values. Blank or null values show as "0",
 * except a batter's highest score, which shows "-".
 */
package com.belnebex.liveline.ui.player

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.binding.PlayerInfoBinding
import app.ui.UiHelper
import com.cbtf.liveline.R
import com.belnebex.liveline.model.PlayerInfoModel

class PlayerStatsFragment : BaseFragment<PlayerInfoBinding>() {
    /**
     * Only the exact strings "T20" and "ODI" select those formats; any other value, including the
     * text "null", falls through to the test figures.
     */
    private lateinit var mMatchType: String
    /**
     * Compared case-sensitively with "bowler"; every other value, such as "Bowler" or "batsman",
     * takes the batting path.
     */
    private lateinit var mPlayerType: String
    /**
     * Set from the "param3" argument in onCreate; the initView code reads it without a further
     * null check on its nested sections.
     */
    lateinit var playerInfoModel: PlayerInfoModel


    companion object {
        /**
         * param1 is the match type, param2 the player type and param3 the model. The keys must
         * match those read in onCreate, and putSerializable requires PlayerInfoModel to be
         * Serializable.
         */
        fun newInstance(param1: String, param2: String, param3: PlayerInfoModel) =
            PlayerStatsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", param1)
                    putSerializable("param2", param2)
                    putSerializable("param3", param3)
                }
            }
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent view.
     */
    override fun createBinding(): PlayerInfoBinding {
        return PlayerInfoBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        if (playerInfoModel != null) {
            // Carries a single entry keyed "player_name" holding the player's full name.
            val trackData = HashMap<String, String>()
            trackData["player_name"] =
                playerInfoModel.playerInfo.fullName
            // Fires on every initView call, before any label is filled and whatever the player
            // type.
            UiHelper.trackEvent(appContext, "player_data_clicked", trackData)

            // Either section may be null; the matching role then leaves every label and caption as
            // the layout defines them.
            val juniorCategory = playerInfoModel.batting
            val seniorCategory = playerInfoModel.bowling

            /* Bowling */
            if (mPlayerType == "bowler") {

                if (seniorCategory != null) {
                    // Each format branch reads one sub-object: t20, oDI or test. For example, a
                    // t20 economy of "7.85" is shown as is, while null or "" shows "0".
                    if (mMatchType == "T20") {
                        binding.lblMatches.text = if (seniorCategory.t20.matches.isNullOrEmpty()) "0"
                            else seniorCategory.t20.matches
                        binding.lblInnings.text = if (seniorCategory.t20.innings.isNullOrEmpty()) "0"
                            else seniorCategory.t20.innings
                        binding.lblEcon.text = if (seniorCategory.t20.economy.isNullOrEmpty()) "0"
                            else seniorCategory.t20.economy
                        binding.lblBest.text = if (seniorCategory.t20.bestInning.isNullOrEmpty()) "0"
                            else seniorCategory.t20.bestInning
                        binding.lblWicket.text = if (seniorCategory.t20.wickets.isNullOrEmpty()) "0"
                            else seniorCategory.t20.wickets
                        // In the bowling path, lblWicket1 and lblWicket2 show four-plus and
                        // five-plus wicket hauls; the batting path reuses them for fifties and
                        // hundreds.
                        binding.lblWicket1.text =
                            if (seniorCategory.t20.fourPlusWicketsInSingleInning.isNullOrEmpty()) "0"
                                else seniorCategory.t20.fourPlusWicketsInSingleInning
                        binding.lblWicket2.text =
                            if (seniorCategory.t20.fivePlusWicketsInSingleInning.isNullOrEmpty()) "0"
                                else seniorCategory.t20.fivePlusWicketsInSingleInning
                        binding.lblAvg.text =
                            if (seniorCategory.t20.average.isNullOrEmpty()) "0"
                                else seniorCategory.t20.average
                    } else if (mMatchType == "ODI") {
                        binding.lblMatches.text = if (seniorCategory.oDI.matches.isNullOrEmpty()) "0"
                            else seniorCategory.oDI.matches
                        binding.lblInnings.text = if (seniorCategory.oDI.innings.isNullOrEmpty()) "0"
                            else seniorCategory.oDI.innings
                        binding.lblEcon.text = if (seniorCategory.oDI.economy.isNullOrEmpty()) "0"
                            else seniorCategory.oDI.economy
                        binding.lblBest.text = if (seniorCategory.oDI.bestInning.isNullOrEmpty()) "0"
                            else seniorCategory.oDI.bestInning
                        binding.lblWicket.text = if (seniorCategory.oDI.wickets.isNullOrEmpty()) "0"
                            else seniorCategory.oDI.wickets
                        binding.lblWicket1.text =
                            if (seniorCategory.oDI.fourPlusWicketsInSingleInning.isNullOrEmpty()) "0"
                                else seniorCategory.oDI.fourPlusWicketsInSingleInning
                        binding.lblWicket2.text =
                            if (seniorCategory.oDI.fivePlusWicketsInSingleInning.isNullOrEmpty()) "0"
                                else seniorCategory.oDI.fivePlusWicketsInSingleInning
                        binding.lblAvg.text = if (seniorCategory.oDI.average.isNullOrEmpty()) "0"
                            else seniorCategory.oDI.average
                    } else {
                        binding.lblMatches.text = if (seniorCategory.test.matches.isNullOrEmpty()) "0"
                            else seniorCategory.test.matches
                        binding.lblInnings.text = if (seniorCategory.test.innings.isNullOrEmpty()) "0"
                            else seniorCategory.test.innings
                        binding.lblEcon.text = if (seniorCategory.test.economy.isNullOrEmpty()) "0"
                            else seniorCategory.test.economy
                        binding.lblBest.text = if (seniorCategory.test.bestInning.isNullOrEmpty()) "0"
                            else seniorCategory.test.bestInning
                        binding.lblWicket.text = if (seniorCategory.test.wickets.isNullOrEmpty()) "0"
                            else seniorCategory.test.wickets
                        binding.lblWicket1.text =
                            if (seniorCategory.test.fourPlusWicketsInSingleInning.isNullOrEmpty()) "0"
                                else seniorCategory.test.fourPlusWicketsInSingleInning
                        binding.lblWicket2.text =
                            if (seniorCategory.test.fivePlusWicketsInSingleInning.isNullOrEmpty()) "0"
                                else seniorCategory.test.fivePlusWicketsInSingleInning
                        binding.lblAvg.text = if (seniorCategory.test.average.isNullOrEmpty()) "0"
                            else seniorCategory.test.average
                    }
                }
            }
            /* Batting */
            else {
                if (juniorCategory != null) {
                    // Only the batting path sets caption text, so the txt captions and lbl values
                    // form pairs: econ with strike rate, best with highest score, wicket with
                    // runs, wicket1 with fifties, wicket2 with hundreds and avg with average.
                    // Changing one side needs the matching change on the other.
                    binding.txtEcon.text = getString(R.string.strikerate)
                    binding.txtBest.text = getString(R.string.highestScore)
                    binding.txtWicket.text = getString(R.string.runs)
                    binding.txtWicket1.text = getString(R.string.fifties)
                    binding.txtWicket2.text = getString(R.string.hundreds)
                    binding.txtAvg.text = getString(R.string.average)

                    if (mMatchType == "T20") {
                        binding.lblMatches.text = if (juniorCategory.t20.matches.isNullOrEmpty()) "0"
                            else juniorCategory.t20.matches
                        binding.lblInnings.text = if (juniorCategory.t20.innings.isNullOrEmpty()) "0"
                            else juniorCategory.t20.innings
                        binding.lblEcon.text = if (juniorCategory.t20.strikeRate.isNullOrEmpty()) "0"
                            else juniorCategory.t20.strikeRate
                        // Unlike the other fields, a missing highest score falls back to "-"
                        // rather than "0"; the same holds in the ODI and test branches.
                        binding.lblBest.text = if (juniorCategory.t20.highestScore.isNullOrEmpty()) "-"
                            else juniorCategory.t20.highestScore
                        binding.lblWicket.text = if (juniorCategory.t20.runs.isNullOrEmpty()) "0"
                            else juniorCategory.t20.runs
                        binding.lblWicket1.text = if (juniorCategory.t20.fifties.isNullOrEmpty()) "0"
                            else juniorCategory.t20.fifties
                        binding.lblWicket2.text = if (juniorCategory.t20.hundreds.isNullOrEmpty()) "0"
                            else juniorCategory.t20.hundreds
                        // The batting average goes into the same lblAvg label that shows the
                        // bowling average in the bowling path.
                        binding.lblAvg.text = if (juniorCategory.t20.average.isNullOrEmpty()) "0"
                            else juniorCategory.t20.average
                    } else if (mMatchType == "ODI") {

                        binding.lblMatches.text = if (juniorCategory.oDI.matches.isNullOrEmpty()) "0"
                            else juniorCategory.oDI.matches
                        binding.lblInnings.text = if (juniorCategory.oDI.innings.isNullOrEmpty()) "0"
                            else juniorCategory.oDI.innings
                        binding.lblEcon.text = if (juniorCategory.oDI.strikeRate.isNullOrEmpty()) "0"
                            else juniorCategory.oDI.strikeRate
                        binding.lblBest.text = if (juniorCategory.oDI.highestScore.isNullOrEmpty()) "-"
                            else juniorCategory.oDI.highestScore
                        binding.lblWicket.text = if (juniorCategory.oDI.runs.isNullOrEmpty()) "0"
                            else juniorCategory.oDI.runs
                        binding.lblWicket1.text = if (juniorCategory.oDI.fifties.isNullOrEmpty()) "0"
                            else juniorCategory.oDI.fifties
                        binding.lblWicket2.text = if (juniorCategory.oDI.hundreds.isNullOrEmpty()) "0"
                            else juniorCategory.oDI.hundreds
                        binding.lblAvg.text = if (juniorCategory.oDI.average.isNullOrEmpty()) "0"
                            else juniorCategory.oDI.average

                    } else {
                        binding.lblMatches.text = if (juniorCategory.test.matches.isNullOrEmpty()) "0"
                            else juniorCategory.test.matches
                        binding.lblInnings.text = if (juniorCategory.test.innings.isNullOrEmpty()) "0"
                            else juniorCategory.test.innings
                        binding.lblEcon.text = if (juniorCategory.test.strikeRate.isNullOrEmpty()) "0"
                            else juniorCategory.test.strikeRate
                        binding.lblBest.text = if (juniorCategory.test.highestScore.isNullOrEmpty()) "-"
                            else juniorCategory.test.highestScore
                        binding.lblWicket.text = if (juniorCategory.test.runs.isNullOrEmpty()) "0"
                            else juniorCategory.test.runs
                        binding.lblWicket1.text = if (juniorCategory.test.fifties.isNullOrEmpty()) "0"
                            else juniorCategory.test.fifties
                        binding.lblWicket2.text = if (juniorCategory.test.hundreds.isNullOrEmpty()) "0"
                            else juniorCategory.test.hundreds
                        binding.lblAvg.text = if (juniorCategory.test.average.isNullOrEmpty()) "0"
                            else juniorCategory.test.average
                    }
                }
            }
        }
    }


    /**
     * Runs the base class setup before reading arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments is null, nothing is assigned and the lateinit fields stay unset.
        // initView's first read of them would then throw UninitializedPropertyAccessException, so
        // the fragment needs to be built through newInstance.
        arguments?.let {
            // getString returns null for a missing key, and toString turns that null into the text
            // "null". That text matches neither "T20" nor "ODI", so the test branch is used.
            mMatchType = it.getString("param1").toString()
            // A missing player type likewise becomes "null", which is not "bowler", so batting
            // figures are shown.
            mPlayerType = it.getString("param2").toString()
            // Casting a missing value with a non-null as throws at this point, so "param3" must be
            // present and must be a PlayerInfoModel.
            playerInfoModel = it.getSerializable("param3") as PlayerInfoModel
        }
    }


}
