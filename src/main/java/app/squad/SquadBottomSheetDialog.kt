/*
 * Shows one team's squad as a bottom sheet. onCreate reads the arguments, onCreateDialog sets the
 * peek height when the dialog shows, and onViewCreated fills the views. A missing or empty team
 * shows the no-data message without a retry button. Otherwise the players go to a
 * PlayerListAdapter with this fragment as its click listener. The indicator toggles the sheet
 * between collapsed and expanded, and a collapse can dismiss it.
 */
package app.squad

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MatchSquadBinding
import com.belnebex.liveline.model.PlayerModel
import com.belnebex.liveline.model.SquadModel
import com.belnebex.liveline.ui.player.PlayerInfoActivity
import com.cbtf.liveline.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with one team's squad of the match: "EXTRA_DATA" is the team's index in the squad
 * list "extra_chat_data" (0 team A, 1 team B), "TEXT" the title. A tap opens the player's profile.
 */
class SquadBottomSheetDialog : BottomSheetDialogFragment(), PlayerListAdapter.PlayerClickListener {
    private lateinit var binding: MatchSquadBinding
    private var teamIndex = 0
    private var title: String? = null
    private var squad: ArrayList<*>? = null
    /**
     * Tracks the state that toggleSheet last requested, starting at true; dragging the sheet by
     * hand does not update it.
     */
    private var expanded = true

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        arguments?.let {
            teamIndex = it.getInt("EXTRA_DATA")
            title = it.getString("TEXT")
            // A missing key gives null, while a stored value that is not an ArrayList throws
            // ClassCastException here.
            squad = it.getSerializable("extra_chat_data") as ArrayList<*>?
        }
    }

    override fun onCreateDialog(state: Bundle?): Dialog {
        val dialog = super.onCreateDialog(state) as BottomSheetDialog
        dialog.setOnShowListener {
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                // The peek height is the screen height minus the _56dp dimension; for example, a
                // 2000 px screen with that dimension at 150 px peeks at 1850 px.
                BottomSheetBehavior.from(it).peekHeight =
                    resources.displayMetrics.heightPixels - resources.getDimensionPixelSize(R.dimen._56dp)
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        binding = MatchSquadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        binding.titleText.text = title
        binding.benchLayout.visibility = View.GONE
        binding.progressBinding.progressLayout.visibility = View.GONE
        // getOrNull gives null for an index out of range, so teamIndex 1 with a one-team list
        // falls to the no-data branch; an element that is not a SquadModel throws
        // ClassCastException.
        val players = (squad?.getOrNull(teamIndex) as SquadModel?)?.playerList
        if (players.isNullOrEmpty()) {
            binding.dataLayout.visibility = View.GONE
            binding.noInternetBinding.layout.visibility = View.VISIBLE
            // The error layout is reused for empty data: it shows the no_data string, and its
            // retry button is hidden.
            binding.noInternetBinding.txtMsg.setText(R.string.no_data)
            binding.noInternetBinding.btnRetry.visibility = View.GONE
        } else {
            binding.noInternetBinding.layout.visibility = View.GONE
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = PlayerListAdapter(requireContext(), players, this)
        }
        binding.expandCollapseIndicator.setOnClickListener { toggleSheet() }
    }

    override fun onPlayerClick(mData: PlayerModel?) {
        mData ?: return
        // A null player is ignored; otherwise the profile opens with the player's playerid.
        PlayerInfoActivity.Companion.launch(requireContext(), mData.playerid)
    }

    private fun toggleSheet() {
        // The behavior is looked up on the content view's parent; the cast throws if the fragment
        // has no view.
        val behavior = BottomSheetBehavior.from(view?.parent as View)
        if (expanded) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.expandCollapseIndicator.setImageResource(R.drawable.ic_expand)
        } else {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            binding.expandCollapseIndicator.setImageResource(R.drawable.ic_arrow_up)
        }
        // The flag flips on every tap, whatever state the behavior actually reaches.
        expanded = !expanded
        // The dialog is dismissed only if the behavior reports STATE_COLLAPSED right after the
        // state was set.
        if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) dismiss()
    }
}
