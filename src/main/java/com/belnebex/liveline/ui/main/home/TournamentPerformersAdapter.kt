/*
 * Fills one card per tournament standings row: group, position, team, matches played, points, net
 * run rate, and team logo. Each card also shows that row's top batsman, bowler, and all-rounder.
 * bindPlayer loads each performer photo and sends taps on the photo or name to
 * ItemClickListener.onPlayerClick with the player id.
 */
package com.belnebex.liveline.ui.main.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TournamentPerformersBinding
import app.ui.UiHelper
import com.belnebex.liveline.model.TournamentPerformersModel
import com.cbtf.liveline.R

/** A tournament's standings rows with its top batsman, bowler and all-rounder; a player tap goes to the listener. */
class TournamentPerformersAdapter(
    private val context: Context,
    private val items: List<TournamentPerformersModel.Tournament>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<TournamentPerformersAdapter.Holder>() {

    /**
     * Because this extends SeriesPerformersAdapter.PlayerClickListener, one implementation handles
     * player taps from both adapters.
     */
    interface ItemClickListener : SeriesPerformersAdapter.PlayerClickListener {
        fun onTabIdle(position: Int)
    }

    /**
     * The holder keeps no state of its own. All views are reached through binding.
     */
    class Holder(val binding: TournamentPerformersBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TournamentPerformersBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    /**
     * Items are typed Tournament, so no cast or skip is needed, unlike in SeriesPerformersAdapter.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            txtGroupName.text = item.groupName
            // Standings values are assigned as given. A null value shows as empty text.
            txtPosition.text = item.position
            txtTeamName.text = item.teamName
            txtMatchesPlayed.text = item.played
            txtPoints.text = item.pTS
            txtNetRunRate.text = item.nRR
            // The team logo uses ic_team_place as its fallback, while performer photos use
            // ic_player_place.
            UiHelper.loadImageFromUrl(context, item.teamImage, R.drawable.ic_team_place, imgStats)
            // Each performer's photo and name share one click listener that carries that
            // performer's id.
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

    /**
     * A null or empty playerId leaves the photo and name clickable but silent. Rebinding replaces
     * the listener, so a recycled card never reports an old player.
     */
    private fun bindPlayer(playerId: String?, image: String?, imageView: android.widget.ImageView, name: View) {
        UiHelper.loadImageFromUrl(context, image, R.drawable.ic_player_place, imageView)
        val click = View.OnClickListener { if (!playerId.isNullOrEmpty()) listener.onPlayerClick(playerId) }
        imageView.setOnClickListener(click)
        name.setOnClickListener(click)
    }
}
