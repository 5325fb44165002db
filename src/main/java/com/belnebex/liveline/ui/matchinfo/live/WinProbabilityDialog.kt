/*
 * Shows a bottom sheet with win probability and odds for one match. It keeps the display updated
 * from score broadcasts whose match id equals the id passed in the arguments. onCreate reads the
 * starting odds and match id. onCreateDialog sets the sheet height, and onViewCreated registers
 * the receiver, wires the radio choice to a shared boolean preference and draws the starting odds
 * through bindOdds. Each broadcast then calls bindOdds again. The receiver stays registered until
 * onDetach.
 */
package com.belnebex.liveline.ui.matchinfo.live

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.WinProbabilityDialogBinding
import app.ui.Logger
import app.ui.PreferencesManager
import app.ui.UiHelper
import com.cbtf.liveline.R
import com.belnebex.liveline.model.LiveScoreModel.JsonData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WinProbabilityDialog : BottomSheetDialogFragment() {

    lateinit var mContext: Context
    /**
     * Starting odds, shown once the view is created and then replaced on screen by each matching
     * broadcast.
     */
    private var teamFavOdds: JsonData.Odds? = null
    lateinit var mPreferenceManager: PreferencesManager

    private var matchId: String? = null
    /**
     * Starts true, so the first tap on the indicator expands the sheet.
     */
    private var isCollapsed = true
    private var _binding: WinProbabilityDialogBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    companion object;

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            teamFavOdds = bundle.getSerializable("CONTENT_TEAM_FAV") as JsonData.Odds?
            matchId = bundle.getString("CONTENT_MATCHID")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(context, R.layout.winprobability_dialog, null)
        dialog.setContentView(contentView)

        val dimenPlayersCount = resources.getDimensionPixelSize(R.dimen._56dp)
        // Peek height is the screen height minus the dimension: a 2000px screen and a 168px
        // dimension give a peek of 1832px.
        val height = resources.displayMetrics.heightPixels - dimenPlayersCount
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(contentView.parent as View)
        behavior.peekHeight = height

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = WinProbabilityDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    private val scoreReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {

            try {
                val data = intent.getSerializableExtra(Intent.EXTRA_TEXT) as JsonData?
                if (data?.matchId == matchId) {
                    bindOdds(data?.odds)
                }
            } catch (e: Exception) {

                // The inner try keeps a failure while logging from escaping onReceive.
                try {
                    Logger.logException(e)
                } catch (e2: Exception) {
                    Logger.logException(e2)
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        try {
            // mContext is set in onAttach, so it is still available here; a receiver that was
            // never registered makes the call throw, which the catch absorbs.
            mContext.unregisterReceiver(scoreReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext.registerReceiver(scoreReceiver,
            IntentFilter("android.intent.action.ACTION_SCORE"),
            Context.RECEIVER_NOT_EXPORTED
        )

        mPreferenceManager = PreferencesManager(mContext)

        // The preference is true for "number" mode and false for "win" mode, and this sets the
        // matching radio button.
        if (mPreferenceManager.getBooleanPref(PreferencesManager.getWinPerKey())) {
            binding.radioNumber.isChecked = true
        } else {
            binding.radioWin.isChecked = true
        }

        binding.radioGroup.setOnCheckedChangeListener { _, _ ->
            if (binding.radioWin.isChecked) {
                mPreferenceManager.putBooleanPref(PreferencesManager.getWinPerKey(), false)
            } else if (binding.radioNumber.isChecked) {
                mPreferenceManager.putBooleanPref(PreferencesManager.getWinPerKey(), true)
            }
            val intent = Intent()
            intent.action = "ACTION_WIN_PROBABILITY"
            // The broadcast carries no extras, so receivers must read the preference again to
            // learn the new mode.
            mContext.sendBroadcast(intent)
        }

        binding.layTeamDetails.setOnClickListener {

            // If this radio was not already checked, the change also fires the group listener,
            // which stores the same value and broadcasts.
            binding.radioWin.isChecked = true
            mPreferenceManager.putBooleanPref(PreferencesManager.getWinPerKey(), false)
        }

        binding.laySession.setOnClickListener {
            binding.radioNumber.isChecked = true
            mPreferenceManager.putBooleanPref(PreferencesManager.getWinPerKey(), true)
        }

        binding.expandCollapseIndicator.setOnClickListener {
            toggleSheet()
        }

        binding.txtCancel.setOnClickListener {
            dismiss()
        }

        bindOdds(teamFavOdds)
    }

    private fun bindOdds(odds: JsonData.Odds?) {

        // Each section is drawn only when present, so a broadcast with missing parts leaves the
        // earlier values on screen.
        val favorite = odds?.favorite
        val winningProbability = odds?.winningProbability

        if (favorite != null) {
            binding.txtSessionA.text = favorite.rateA
            binding.txtSessionB.text = favorite.rateB
            binding.TestTeamB1.text = favorite.fav
        }

        if (winningProbability != null) {
            val teamA = winningProbability.teamA
            val teamB = winningProbability.teamB
            val draw = winningProbability.draw

            if (teamA != null) {
                UiHelper.loadImageFromUrl(
                    mContext,
                    teamA.image,
                    R.drawable.ic_team_place,
                    binding.imgTeamA
                )
                binding.txtTeamAPer.text = teamA.percentage.toString() + "%"
                // The primary bar shows team A's share.
                binding.progressTeam.progress = teamA.percentage
            }
            if (teamB != null) {
                UiHelper.loadImageFromUrl(
                    mContext,
                    teamB.image,
                    R.drawable.ic_team_place,
                    binding.imgTeamB
                )
                binding.txtTeamBPer.text = teamB.percentage.toString() + "%"
            }

            if (draw != null && teamA != null) {
                // The secondary bar runs to team A plus draw, so the gap between the two bars is
                // the draw. For example, A 45 and draw 10 give progress 45 and secondary 55.
                val secondaryProgress = teamA.percentage + draw.percentage
                binding.progressTeam.secondaryProgress = secondaryProgress
            }

            if (teamA != null && teamB != null) {
                val drawable: Drawable? = ContextCompat.getDrawable(
                    mContext,
                    if (teamB.percentage > teamA.percentage) {
                        R.drawable.progress_bar_states_2
                    } else {
                        R.drawable.progress_bar_states
                    }
                )
                binding.progressTeam.progressDrawable = drawable
            }
        }
    }

    private fun toggleSheet() {
        // Throws if the view is not attached, because the cast needs a non-null parent.
        val behavior = BottomSheetBehavior.from(view?.parent as View)
        // 4 is the collapsed state, 3 the expanded one
        if (isCollapsed) {
            behavior.state = 3
            binding.expandCollapseIndicator.setImageResource(R.drawable.ic_expand)
        } else {
            behavior.state = 4
            binding.expandCollapseIndicator.setImageResource(R.drawable.ic_arrow_up)
        }
        isCollapsed = !isCollapsed

        // When this call requested collapse and the behavior reports collapsed, the dialog closes
        // instead of staying as a collapsed sheet.
        if (behavior.state == 4) {
            dismiss()
        }
    }
}
