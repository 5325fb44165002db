/*
 * Fills one series card per item with the format, both teams, match counts, result, and the top
 * batsman, bowler, and all-rounder. Items are typed Any, and onBindViewHolder binds only Series
 * entries. bindPlayer loads each performer's photo and makes both the photo and the name tappable,
 * sending the performer's id to PlayerClickListener.
 */
package com.belnebex.liveline.ui.main.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHomeSeriesPerformersBinding
import app.ui.UiHelper
import com.belnebex.liveline.model.TournamentPerformersModel
import com.cbtf.liveline.R

/** A two-team series: its teams, match counts and result, with its top performers; a player tap goes to the listener. */
class SeriesPerformersAdapter(
    private val context: Context,
    private val items: List<Any>,
    private val listener: PlayerClickListener
) : RecyclerView.Adapter<SeriesPerformersAdapter.Holder>() {

    /**
     * TournamentPerformersAdapter's listener extends this interface, so one implementation can
     * serve both adapters.
     */
    interface PlayerClickListener {
        fun onPlayerClick(mPLayerId: String)
    }

    /**
     * The holder keeps no state of its own. All views are reached through binding.
     */
    class Holder(val binding: ItemHomeSeriesPerformersBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemHomeSeriesPerformersBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Any entry that is not a Series, such as a different model in the mixed list, leaves the
        // holder untouched.
        val item = items[position] as? TournamentPerformersModel.Series ?: return
        with(holder.binding) {
            txtGroupName.text = item.format
            // A null team or performer makes the safe call yield null, and a TextView shows null
            // text as empty.
            txtTeamName.text = item.teamA?.name
            txtTeamName2.text = item.teamB?.name
            txtMatches1.text = item.totalMatch
            // txtMatches1 holds the total matches, while txtMatches2 and txtMatches3 hold each
            // team's wins.
            txtMatches2.text = item.teamA?.winningMatch
            txtMatches3.text = item.teamB?.winningMatch
            txtMatchesPlayed.text = item.completedMatch
            txtPoints.text = item.result
            // The batsman, bowler, and all-rounder each get a photo and click wiring here, and
            // their text fields are set separately.
            bindPlayer(item.batsman?.playerId, item.batsman?.playerImg, imgBatsman, txtBatsmanName)
            txtBatsmanName.text = item.batsman?.name
            txtBatsmanRuns.text = item.batsman?.runs
            txtBatsmanMatches.text = item.batsman?.matchPlayed
            txtBatsmanStrikeRate.text = item.batsman?.sRate
            bindPlayer(item.bowler?.playerId, item.bowler?.playerImg, imgBowler, txtBowlerName)
            txtBowlerName.text = item.bowler?.name
            txtBowlerWicket.text = item.bowler?.wicket
            txtBowlerMatches.text = item.bowler?.matchPlayed
            txtBowlerEchonomy.text = item.bowler?.economy
            bindPlayer(item.allRounders?.playerId, item.allRounders?.playerImg, imgAllRounder, txtAllRounderName)
            txtAllRounderName.text = item.allRounders?.name
            txtAllRounderRun.text = item.allRounders?.runs
            txtAllRounderWicket.text = item.allRounders?.wicket
            txtAllRounderMatches.text = item.allRounders?.matchPlayed
        }
    }

    private fun bindPlayer(playerId: String?, image: String?, imageView: ImageView, name: View) {
        UiHelper.loadImageFromUrl(context, image, R.drawable.ic_player_place, imageView)
        // playerId is captured at each bind, so a recycled row's new listener carries the new id.
        // A null or empty id makes the tap do nothing.
        val click = View.OnClickListener { if (!playerId.isNullOrEmpty()) listener.onPlayerClick(playerId) }
        imageView.setOnClickListener(click)
        name.setOnClickListener(click)
    }
}
