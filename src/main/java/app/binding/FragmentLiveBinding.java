/*
 * Binds the views of the fragment_live layout to typed final fields, so callers reach them without
 * repeated lookups. Callers start either from inflate, which inflates the layout and may add it to
 * a parent, or from bind, when a view tree already exists; inflate always ends in bind. bind looks
 * up each required child by id, casts it to the field's declared type and passes every result, in
 * order, to the private constructor. The no-internet and progress containers are wrapped in their
 * own binding classes instead of being held as plain views. If an id has no matching view, bind
 * stops at that id and throws a NullPointerException naming it; otherwise the instance keeps only
 * these references, with getRoot returning the top ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only final references that are set once in the constructor, so an instance cannot be
 * rebound to another view tree; to get references for a new tree, call inflate or bind again. The
 * views behind the references stay mutable, so text, visibility and adapters are changed through
 * them by the caller.
 */
public final class FragmentLiveBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding interface. It
   * is the same view object that was passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomTextView TestTeamA1;

  @NonNull
  public final MyCustomTextView TestTeamB1;

  @NonNull
  public final MyCustomTextView TestTeamWinA1;

  @NonNull
  public final MyCustomTextView TestTeamWinB1;

  @NonNull
  public final ConstraintLayout constraintLayout101;

  @NonNull
  public final ConstraintLayout constraintLayout111;

  @NonNull
  public final ConstraintLayout constraintLayoutWin101;

  @NonNull
  public final ConstraintLayout constraintLayoutWin111;

  /**
   * The divider fields are declared as plain View, and bind does not cast them. Any widget type
   * under these ids satisfies the binding, whereas the typed fields below fail if the layout's
   * widget type changes.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * These image fields, like the other typed fields, must match the widget class used in the
   * layout. If the layout swaps ShapeableImageView for another class, the cast in bind throws
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final ShapeableImageView imgBowler;

  @NonNull
  public final ShapeableImageView imgStriker;

  @NonNull
  public final ShapeableImageView imgStrikerOther;

  @NonNull
  public final ShapeableImageView imgTeamA;

  @NonNull
  public final ShapeableImageView imgTeamB;

  @NonNull
  public final ConstraintLayout layBatsman;

  @NonNull
  public final ConstraintLayout layBowler;

  /**
   * Some container fields are typed MyCustomConstraintLayout and others plain ConstraintLayout,
   * following the layout's own widget choices. Changing one in the layout means changing the field
   * type, the constructor parameter and the cast in bind together.
   */
  @NonNull
  public final MyCustomConstraintLayout layBowler1;

  @NonNull
  public final ConstraintLayout layEcon;

  @NonNull
  public final MyCustomConstraintLayout layLastWicket;

  @NonNull
  public final ConstraintLayout layOver;

  @NonNull
  public final MyCustomConstraintLayout layProjectedScore;

  @NonNull
  public final MyCustomConstraintLayout laySession;

  @NonNull
  public final MyCustomConstraintLayout laySessionWin;

  @NonNull
  public final MyCustomConstraintLayout layStriker1;

  @NonNull
  public final MyCustomConstraintLayout layStriker2;

  @NonNull
  public final ConstraintLayout layStriker4s;

  @NonNull
  public final ConstraintLayout layStriker4sOther;

  @NonNull
  public final ConstraintLayout layStriker6s;

  @NonNull
  public final ConstraintLayout layStriker6sOther;

  @NonNull
  public final ConstraintLayout layStrikerSR;

  @NonNull
  public final ConstraintLayout layStrikerSROther;

  @NonNull
  public final MyCustomConstraintLayout layTeamDetails;

  @NonNull
  public final MyCustomTextView lblAsPerRR;

  @NonNull
  public final MyCustomTextView lblBatsMan;

  @NonNull
  public final MyCustomTextView lblBowler;

  @NonNull
  public final MyCustomTextView lblEcon;

  @NonNull
  public final MyCustomTextView lblLastWkt;

  @NonNull
  public final MyCustomTextView lblOver;

  @NonNull
  public final MyCustomTextView lblProjectedScore;

  @NonNull
  public final MyCustomTextView lblStriker4s;

  @NonNull
  public final MyCustomTextView lblStriker4sOther;

  @NonNull
  public final MyCustomTextView lblStriker6s;

  @NonNull
  public final MyCustomTextView lblStriker6sOther;

  @NonNull
  public final MyCustomTextView lblStrikerSR;

  @NonNull
  public final MyCustomTextView lblStrikerSROther;

  /**
   * Holds a nested binding, not a view. bind finds the view under the id lyNoInternet, passes it
   * to ErrorStateBinding.bind and stores the returned object here, so the field name does not
   * match the layout id.
   */
  @NonNull
  public final ErrorStateBinding noInternetLayout;

  /**
   * Also a nested binding, built from the view with id lyProgress through
   * ProgressViewBinding.bind. Its inner views are reached through this object rather than through
   * fields of this class.
   */
  @NonNull
  public final ProgressViewBinding progressLayout;

  @NonNull
  public final ConstraintLayout mDataLayout;

  /**
   * Nothing in this class sets an adapter or layout manager on either list. The caller must attach
   * them after binding before the lists can show rows.
   */
  @NonNull
  public final RecyclerView mRecyclerViewOvers;

  @NonNull
  public final RecyclerView mRecyclerViewProjectedScore;

  /**
   * A ConstraintLayout Group is a helper view. Setting visibility on it applies that visibility to
   * each view it references, so one call here can show or hide several widgets at once.
   */
  @NonNull
  public final Group oddsGroup;

  @NonNull
  public final ProgressBar progressTeam;

  @NonNull
  public final MyCustomTextView txtBowlerName;

  @NonNull
  public final MyCustomTextView txtBowlerRun;

  @NonNull
  public final MyCustomTextView txtEcon;

  @NonNull
  public final MyCustomTextView txtLastWkt;

  @NonNull
  public final MyCustomTextView txtLastWktRun;

  @NonNull
  public final MyCustomTextView txtOver;

  @NonNull
  public final MyCustomTextView txtSessionA;

  @NonNull
  public final MyCustomTextView txtSessionB;

  @NonNull
  public final MyCustomTextView txtSessionOver;

  @NonNull
  public final MyCustomTextView txtSessionWinA;

  @NonNull
  public final MyCustomTextView txtSessionWinB;

  @NonNull
  public final MyCustomTextView txtStriker4s;

  @NonNull
  public final MyCustomTextView txtStriker4sOther;

  @NonNull
  public final MyCustomTextView txtStriker6s;

  @NonNull
  public final MyCustomTextView txtStriker6sOther;

  @NonNull
  public final MyCustomTextView txtStrikerName;

  @NonNull
  public final MyCustomTextView txtStrikerNameOther;

  @NonNull
  public final MyCustomTextView txtStrikerRun;

  @NonNull
  public final MyCustomTextView txtStrikerRunOther;

  @NonNull
  public final MyCustomTextView txtStrikerSR;

  @NonNull
  public final MyCustomTextView txtStrikerSROther;

  @NonNull
  public final MyCustomTextView txtTeamAPer;

  @NonNull
  public final MyCustomTextView txtTeamBPer;

  @NonNull
  public final MyCustomTextView txtWinPer;

  /**
   * Private, so bind is the only place that creates instances. Arguments are positional and many
   * share the type MyCustomTextView, so two swapped arguments in the call from bind would still
   * compile and silently attach views to the wrong fields. The parameter order here must stay
   * aligned with that call.
   */
  private FragmentLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCustomTextView TestTeamA1, @NonNull MyCustomTextView TestTeamB1,
      @NonNull MyCustomTextView TestTeamWinA1, @NonNull MyCustomTextView TestTeamWinB1,
      @NonNull ConstraintLayout constraintLayout101, @NonNull ConstraintLayout constraintLayout111,
      @NonNull ConstraintLayout constraintLayoutWin101,
      @NonNull ConstraintLayout constraintLayoutWin111,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull ShapeableImageView imgBowler,
      @NonNull ShapeableImageView imgStriker, @NonNull ShapeableImageView imgStrikerOther,
      @NonNull ShapeableImageView imgTeamA, @NonNull ShapeableImageView imgTeamB,
      @NonNull ConstraintLayout layBatsman, @NonNull ConstraintLayout layBowler,
      @NonNull MyCustomConstraintLayout layBowler1, @NonNull ConstraintLayout layEcon,
      @NonNull MyCustomConstraintLayout layLastWicket, @NonNull ConstraintLayout layOver,
      @NonNull MyCustomConstraintLayout layProjectedScore,
      @NonNull MyCustomConstraintLayout laySession,
      @NonNull MyCustomConstraintLayout laySessionWin,
      @NonNull MyCustomConstraintLayout layStriker1,
      @NonNull MyCustomConstraintLayout layStriker2, @NonNull ConstraintLayout layStriker4s,
      @NonNull ConstraintLayout layStriker4sOther, @NonNull ConstraintLayout layStriker6s,
      @NonNull ConstraintLayout layStriker6sOther, @NonNull ConstraintLayout layStrikerSR,
      @NonNull ConstraintLayout layStrikerSROther,
      @NonNull MyCustomConstraintLayout layTeamDetails, @NonNull MyCustomTextView lblAsPerRR,
      @NonNull MyCustomTextView lblBatsMan, @NonNull MyCustomTextView lblBowler,
      @NonNull MyCustomTextView lblEcon, @NonNull MyCustomTextView lblLastWkt,
      @NonNull MyCustomTextView lblOver, @NonNull MyCustomTextView lblProjectedScore,
      @NonNull MyCustomTextView lblStriker4s, @NonNull MyCustomTextView lblStriker4sOther,
      @NonNull MyCustomTextView lblStriker6s, @NonNull MyCustomTextView lblStriker6sOther,
      @NonNull MyCustomTextView lblStrikerSR, @NonNull MyCustomTextView lblStrikerSROther,
      @NonNull ErrorStateBinding noInternetLayout, @NonNull ProgressViewBinding progressLayout,
      @NonNull ConstraintLayout mDataLayout, @NonNull RecyclerView mRecyclerViewOvers,
      @NonNull RecyclerView mRecyclerViewProjectedScore, @NonNull Group oddsGroup,
      @NonNull ProgressBar progressTeam, @NonNull MyCustomTextView txtBowlerName,
      @NonNull MyCustomTextView txtBowlerRun, @NonNull MyCustomTextView txtEcon,
      @NonNull MyCustomTextView txtLastWkt, @NonNull MyCustomTextView txtLastWktRun,
      @NonNull MyCustomTextView txtOver, @NonNull MyCustomTextView txtSessionA,
      @NonNull MyCustomTextView txtSessionB, @NonNull MyCustomTextView txtSessionOver,
      @NonNull MyCustomTextView txtSessionWinA, @NonNull MyCustomTextView txtSessionWinB,
      @NonNull MyCustomTextView txtStriker4s, @NonNull MyCustomTextView txtStriker4sOther,
      @NonNull MyCustomTextView txtStriker6s, @NonNull MyCustomTextView txtStriker6sOther,
      @NonNull MyCustomTextView txtStrikerName, @NonNull MyCustomTextView txtStrikerNameOther,
      @NonNull MyCustomTextView txtStrikerRun, @NonNull MyCustomTextView txtStrikerRunOther,
      @NonNull MyCustomTextView txtStrikerSR, @NonNull MyCustomTextView txtStrikerSROther,
      @NonNull MyCustomTextView txtTeamAPer, @NonNull MyCustomTextView txtTeamBPer,
      @NonNull MyCustomTextView txtWinPer) {
    // Each final field must be assigned exactly once here, or the class does not compile. The
    // order of the assignments has no effect on the result.
    this.rootView = rootView;
    this.TestTeamA1 = TestTeamA1;
    this.TestTeamB1 = TestTeamB1;
    this.TestTeamWinA1 = TestTeamWinA1;
    this.TestTeamWinB1 = TestTeamWinB1;
    this.constraintLayout101 = constraintLayout101;
    this.constraintLayout111 = constraintLayout111;
    this.constraintLayoutWin101 = constraintLayoutWin101;
    this.constraintLayoutWin111 = constraintLayoutWin111;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.imgBowler = imgBowler;
    this.imgStriker = imgStriker;
    this.imgStrikerOther = imgStrikerOther;
    this.imgTeamA = imgTeamA;
    this.imgTeamB = imgTeamB;
    this.layBatsman = layBatsman;
    this.layBowler = layBowler;
    this.layBowler1 = layBowler1;
    this.layEcon = layEcon;
    this.layLastWicket = layLastWicket;
    this.layOver = layOver;
    this.layProjectedScore = layProjectedScore;
    this.laySession = laySession;
    this.laySessionWin = laySessionWin;
    this.layStriker1 = layStriker1;
    this.layStriker2 = layStriker2;
    this.layStriker4s = layStriker4s;
    this.layStriker4sOther = layStriker4sOther;
    this.layStriker6s = layStriker6s;
    this.layStriker6sOther = layStriker6sOther;
    this.layStrikerSR = layStrikerSR;
    this.layStrikerSROther = layStrikerSROther;
    this.layTeamDetails = layTeamDetails;
    this.lblAsPerRR = lblAsPerRR;
    this.lblBatsMan = lblBatsMan;
    this.lblBowler = lblBowler;
    this.lblEcon = lblEcon;
    this.lblLastWkt = lblLastWkt;
    this.lblOver = lblOver;
    this.lblProjectedScore = lblProjectedScore;
    this.lblStriker4s = lblStriker4s;
    this.lblStriker4sOther = lblStriker4sOther;
    this.lblStriker6s = lblStriker6s;
    this.lblStriker6sOther = lblStriker6sOther;
    this.lblStrikerSR = lblStrikerSR;
    this.lblStrikerSROther = lblStrikerSROther;
    this.noInternetLayout = noInternetLayout;
    this.progressLayout = progressLayout;
    this.mDataLayout = mDataLayout;
    this.mRecyclerViewOvers = mRecyclerViewOvers;
    this.mRecyclerViewProjectedScore = mRecyclerViewProjectedScore;
    this.oddsGroup = oddsGroup;
    this.progressTeam = progressTeam;
    this.txtBowlerName = txtBowlerName;
    this.txtBowlerRun = txtBowlerRun;
    this.txtEcon = txtEcon;
    this.txtLastWkt = txtLastWkt;
    this.txtLastWktRun = txtLastWktRun;
    this.txtOver = txtOver;
    this.txtSessionA = txtSessionA;
    this.txtSessionB = txtSessionB;
    this.txtSessionOver = txtSessionOver;
    this.txtSessionWinA = txtSessionWinA;
    this.txtSessionWinB = txtSessionWinB;
    this.txtStriker4s = txtStriker4s;
    this.txtStriker4sOther = txtStriker4sOther;
    this.txtStriker6s = txtStriker6s;
    this.txtStriker6sOther = txtStriker6sOther;
    this.txtStrikerName = txtStrikerName;
    this.txtStrikerNameOther = txtStrikerNameOther;
    this.txtStrikerRun = txtStrikerRun;
    this.txtStrikerRunOther = txtStrikerRunOther;
    this.txtStrikerSR = txtStrikerSR;
    this.txtStrikerSROther = txtStrikerSROther;
    this.txtTeamAPer = txtTeamAPer;
    this.txtTeamBPer = txtTeamBPer;
    this.txtWinPer = txtWinPer;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout. When the instance came from
   * inflate, this is the top view of the inflated layout and not the parent passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, the inflater has no parent from
   * which to build layout params for the root, so the root's own layout size attributes are not
   * turned into params until the caller adds it to a container.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it, so a layout missing any required id fails here with the
   * exception from bind. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that the returned view is the layout's own root. Passing true
    // to the inflater would make it return the parent instead, and bind would then search the
    // wrong tree. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    // The view is attached manually after inflating. If attachToParent is true and parent is null,
    // the call below throws a NullPointerException before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an existing tree, so it can be used for a root view that was inflated elsewhere. Each
   * lookup uses ViewBindings.findChildViewById, which searches below rootView and returns null
   * when no view carries the id. A cast that does not match throws ClassCastException at once. The
   * first null jumps past the return to the error path at the end.
   */
  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labelled block gives every lookup a single exit. break missingId leaves the block with
    // id still holding the id that failed, and the only way to finish the block normally is the
    // return at its end.
    missingId: {
      // Worked trace: if this lookup finds a view, id is overwritten by the next assignment and
      // the next lookup runs. If it returns null, control breaks out with id still equal to this
      // id, and the message then names TestTeamA1.
      id = R.id.TestTeamA1;
      MyCustomTextView TestTeamA1 = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (TestTeamA1 == null) {
        break missingId;
      }

      id = R.id.TestTeamB1;
      MyCustomTextView TestTeamB1 = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (TestTeamB1 == null) {
        break missingId;
      }

      id = R.id.TestTeamWinA1;
      MyCustomTextView TestTeamWinA1 = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (TestTeamWinA1 == null) {
        break missingId;
      }

      id = R.id.TestTeamWinB1;
      MyCustomTextView TestTeamWinB1 = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (TestTeamWinB1 == null) {
        break missingId;
      }

      // The lookups are independent of each other, so their order does not affect whether bind
      // succeeds. Order only decides which id is reported when several are missing, since the
      // first null stops the search.
      id = R.id.constraintLayout101;
      ConstraintLayout constraintLayout101 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout101 == null) {
        break missingId;
      }

      id = R.id.constraintLayout111;
      ConstraintLayout constraintLayout111 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout111 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutWin101;
      ConstraintLayout constraintLayoutWin101 =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutWin101 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutWin111;
      ConstraintLayout constraintLayoutWin111 =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutWin111 == null) {
        break missingId;
      }

      // No cast is applied here, so the only way this step fails is a missing id. A view of any
      // class found under this id is accepted.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // The cast happens before the null check. A view found under this id but of another class
      // throws ClassCastException, which bypasses the resource-name message built at the end.
      id = R.id.imgBowler;
      ShapeableImageView imgBowler = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBowler == null) {
        break missingId;
      }

      id = R.id.imgStriker;
      ShapeableImageView imgStriker = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStriker == null) {
        break missingId;
      }

      id = R.id.imgStrikerOther;
      ShapeableImageView imgStrikerOther =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStrikerOther == null) {
        break missingId;
      }

      id = R.id.imgTeamA;
      ShapeableImageView imgTeamA = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTeamA == null) {
        break missingId;
      }

      id = R.id.imgTeamB;
      ShapeableImageView imgTeamB = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTeamB == null) {
        break missingId;
      }

      id = R.id.layBatsman;
      ConstraintLayout layBatsman = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layBatsman == null) {
        break missingId;
      }

      id = R.id.layBowler;
      ConstraintLayout layBowler = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layBowler == null) {
        break missingId;
      }

      // The cast here is to MyCustomConstraintLayout, unlike the plain ConstraintLayout casts
      // nearby. The layout's widget for this id must be that class or a subclass of it.
      id = R.id.layBowler1;
      MyCustomConstraintLayout layBowler1 =
          (MyCustomConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layBowler1 == null) {
        break missingId;
      }

      id = R.id.layEcon;
      ConstraintLayout layEcon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layEcon == null) {
        break missingId;
      }

      id = R.id.layLastWicket;
      MyCustomConstraintLayout layLastWicket =
          (MyCustomConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layLastWicket == null) {
        break missingId;
      }

      id = R.id.layOver;
      ConstraintLayout layOver = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layOver == null) {
        break missingId;
      }

      id = R.id.layProjectedScore;
      MyCustomConstraintLayout layProjectedScore =
          (MyCustomConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layProjectedScore == null) {
        break missingId;
      }

      id = R.id.laySession;
      MyCustomConstraintLayout laySession =
          (MyCustomConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySession == null) {
        break missingId;
      }

      id = R.id.laySessionWin;
      MyCustomConstraintLayout laySessionWin =
          (MyCustomConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySessionWin == null) {
        break missingId;
      }

      id = R.id.layStriker1;
      MyCustomConstraintLayout layStriker1 =
          (MyCustomConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layStriker1 == null) {
        break missingId;
      }

      id = R.id.layStriker2;
      MyCustomConstraintLayout layStriker2 =
          (MyCustomConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layStriker2 == null) {
        break missingId;
      }

      // The striker rows come in pairs with an Other variant, and each variant has its own id and
      // lookup. Removing only one of a pair from the layout still makes bind fail at that id.
      id = R.id.layStriker4s;
      ConstraintLayout layStriker4s = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layStriker4s == null) {
        break missingId;
      }

      id = R.id.layStriker4sOther;
      ConstraintLayout layStriker4sOther = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layStriker4sOther == null) {
        break missingId;
      }

      id = R.id.layStriker6s;
      ConstraintLayout layStriker6s = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layStriker6s == null) {
        break missingId;
      }

      id = R.id.layStriker6sOther;
      ConstraintLayout layStriker6sOther = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layStriker6sOther == null) {
        break missingId;
      }

      id = R.id.layStrikerSR;
      ConstraintLayout layStrikerSR = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layStrikerSR == null) {
        break missingId;
      }

      id = R.id.layStrikerSROther;
      ConstraintLayout layStrikerSROther = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layStrikerSROther == null) {
        break missingId;
      }

      id = R.id.layTeamDetails;
      MyCustomConstraintLayout layTeamDetails =
          (MyCustomConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTeamDetails == null) {
        break missingId;
      }

      // The label and value text views are looked up the same way as the containers. A missing
      // label fails binding just as a missing value view does, even if the caller never touches
      // that label.
      id = R.id.lblAsPerRR;
      MyCustomTextView lblAsPerRR = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblAsPerRR == null) {
        break missingId;
      }

      id = R.id.lblBatsMan;
      MyCustomTextView lblBatsMan = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblBatsMan == null) {
        break missingId;
      }

      id = R.id.lblBowler;
      MyCustomTextView lblBowler = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblBowler == null) {
        break missingId;
      }

      id = R.id.lblEcon;
      MyCustomTextView lblEcon = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblEcon == null) {
        break missingId;
      }

      id = R.id.lblLastWkt;
      MyCustomTextView lblLastWkt = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblLastWkt == null) {
        break missingId;
      }

      id = R.id.lblOver;
      MyCustomTextView lblOver = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblOver == null) {
        break missingId;
      }

      id = R.id.lblProjectedScore;
      MyCustomTextView lblProjectedScore = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblProjectedScore == null) {
        break missingId;
      }

      id = R.id.lblStriker4s;
      MyCustomTextView lblStriker4s = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblStriker4s == null) {
        break missingId;
      }

      id = R.id.lblStriker4sOther;
      MyCustomTextView lblStriker4sOther = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblStriker4sOther == null) {
        break missingId;
      }

      id = R.id.lblStriker6s;
      MyCustomTextView lblStriker6s = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblStriker6s == null) {
        break missingId;
      }

      id = R.id.lblStriker6sOther;
      MyCustomTextView lblStriker6sOther = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblStriker6sOther == null) {
        break missingId;
      }

      id = R.id.lblStrikerSR;
      MyCustomTextView lblStrikerSR = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblStrikerSR == null) {
        break missingId;
      }

      id = R.id.lblStrikerSROther;
      MyCustomTextView lblStrikerSROther = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblStrikerSROther == null) {
        break missingId;
      }

      // The id looked up here is lyNoInternet, while the field it feeds is named noInternetLayout.
      // A missing container is reported under the id lyNoInternet.
      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // The nested bind call runs only after the container was found. Any failure inside it comes
      // from ErrorStateBinding.bind itself and does not pass through this method's missingId path.
      ErrorStateBinding noInternetLayout = ErrorStateBinding.bind(lyNoInternet);

      // As with the no-internet container, the field name progressLayout differs from the id
      // lyProgress used for the lookup and for any error message.
      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      // The returned nested binding, not the lyProgress view, is what reaches the constructor.
      ProgressViewBinding progressLayout = ProgressViewBinding.bind(lyProgress);

      id = R.id.mDataLayout;
      ConstraintLayout mDataLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mDataLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewOvers;
      RecyclerView mRecyclerViewOvers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewOvers == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewProjectedScore;
      RecyclerView mRecyclerViewProjectedScore =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewProjectedScore == null) {
        break missingId;
      }

      // Group is cast like any other widget. It is a helper view, so it must sit in the layout as
      // a child with this id to be found.
      id = R.id.oddsGroup;
      Group oddsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (oddsGroup == null) {
        break missingId;
      }

      // Cast to the platform ProgressBar. A subclass of ProgressBar used in the layout would still
      // pass this cast.
      id = R.id.progressTeam;
      ProgressBar progressTeam = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressTeam == null) {
        break missingId;
      }

      // The remaining text fields follow the same pattern. Each is required, so adding an optional
      // variant of the layout without one of them makes bind throw for that id.
      id = R.id.txtBowlerName;
      MyCustomTextView txtBowlerName = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBowlerName == null) {
        break missingId;
      }

      id = R.id.txtBowlerRun;
      MyCustomTextView txtBowlerRun = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBowlerRun == null) {
        break missingId;
      }

      id = R.id.txtEcon;
      MyCustomTextView txtEcon = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEcon == null) {
        break missingId;
      }

      id = R.id.txtLastWkt;
      MyCustomTextView txtLastWkt = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLastWkt == null) {
        break missingId;
      }

      id = R.id.txtLastWktRun;
      MyCustomTextView txtLastWktRun = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLastWktRun == null) {
        break missingId;
      }

      id = R.id.txtOver;
      MyCustomTextView txtOver = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOver == null) {
        break missingId;
      }

      id = R.id.txtSessionA;
      MyCustomTextView txtSessionA = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSessionA == null) {
        break missingId;
      }

      id = R.id.txtSessionB;
      MyCustomTextView txtSessionB = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSessionB == null) {
        break missingId;
      }

      id = R.id.txtSessionOver;
      MyCustomTextView txtSessionOver = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSessionOver == null) {
        break missingId;
      }

      id = R.id.txtSessionWinA;
      MyCustomTextView txtSessionWinA = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSessionWinA == null) {
        break missingId;
      }

      id = R.id.txtSessionWinB;
      MyCustomTextView txtSessionWinB = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSessionWinB == null) {
        break missingId;
      }

      id = R.id.txtStriker4s;
      MyCustomTextView txtStriker4s = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStriker4s == null) {
        break missingId;
      }

      id = R.id.txtStriker4sOther;
      MyCustomTextView txtStriker4sOther = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStriker4sOther == null) {
        break missingId;
      }

      id = R.id.txtStriker6s;
      MyCustomTextView txtStriker6s = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStriker6s == null) {
        break missingId;
      }

      id = R.id.txtStriker6sOther;
      MyCustomTextView txtStriker6sOther = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStriker6sOther == null) {
        break missingId;
      }

      // The striker name, run and rate views and their Other counterparts each need a distinct id.
      // Two views sharing one id would leave one of them unreachable through this class.
      id = R.id.txtStrikerName;
      MyCustomTextView txtStrikerName = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStrikerName == null) {
        break missingId;
      }

      id = R.id.txtStrikerNameOther;
      MyCustomTextView txtStrikerNameOther =
          (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStrikerNameOther == null) {
        break missingId;
      }

      id = R.id.txtStrikerRun;
      MyCustomTextView txtStrikerRun = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStrikerRun == null) {
        break missingId;
      }

      id = R.id.txtStrikerRunOther;
      MyCustomTextView txtStrikerRunOther =
          (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStrikerRunOther == null) {
        break missingId;
      }

      id = R.id.txtStrikerSR;
      MyCustomTextView txtStrikerSR = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStrikerSR == null) {
        break missingId;
      }

      id = R.id.txtStrikerSROther;
      MyCustomTextView txtStrikerSROther = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStrikerSROther == null) {
        break missingId;
      }

      id = R.id.txtTeamAPer;
      MyCustomTextView txtTeamAPer = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTeamAPer == null) {
        break missingId;
      }

      id = R.id.txtTeamBPer;
      MyCustomTextView txtTeamBPer = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTeamBPer == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required view was found and
      // every cast succeeded.
      id = R.id.txtWinPer;
      MyCustomTextView txtWinPer = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWinPer == null) {
        break missingId;
      }

      // The root is cast here, after all the lookups. If rootView is not a ConstraintLayout, this
      // throws ClassCastException even though every child was found. Arguments follow the
      // constructor's parameter order exactly.
      return new FragmentLiveBinding((ConstraintLayout) rootView, TestTeamA1, TestTeamB1,
          TestTeamWinA1, TestTeamWinB1, constraintLayout101, constraintLayout111,
          constraintLayoutWin101, constraintLayoutWin111, divider1, divider2, divider3, divider4,
          imgBowler, imgStriker, imgStrikerOther, imgTeamA, imgTeamB, layBatsman, layBowler,
          layBowler1, layEcon, layLastWicket, layOver, layProjectedScore, laySession,
          laySessionWin, layStriker1, layStriker2, layStriker4s, layStriker4sOther, layStriker6s,
          layStriker6sOther, layStrikerSR, layStrikerSROther, layTeamDetails, lblAsPerRR, lblBatsMan,
          lblBowler, lblEcon, lblLastWkt, lblOver, lblProjectedScore, lblStriker4s,
          lblStriker4sOther, lblStriker6s, lblStriker6sOther, lblStrikerSR, lblStrikerSROther,
          noInternetLayout, progressLayout, mDataLayout, mRecyclerViewOvers,
          mRecyclerViewProjectedScore, oddsGroup, progressTeam, txtBowlerName, txtBowlerRun, txtEcon,
          txtLastWkt, txtLastWktRun, txtOver, txtSessionA, txtSessionB, txtSessionOver,
          txtSessionWinA, txtSessionWinB, txtStriker4s, txtStriker4sOther, txtStriker6s,
          txtStriker6sOther, txtStrikerName, txtStrikerNameOther, txtStrikerRun, txtStrikerRunOther,
          txtStrikerSR, txtStrikerSROther, txtTeamAPer, txtTeamBPer, txtWinPer);
    }
    // Only reached through a break, so id holds the first id whose lookup returned null.
    // getResourceName gives a name of the form package:id/entry; for a missing txtWinPer, the
    // message ends in id/txtWinPer. The string name lets the failure be traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of a null return, so callers of bind and inflate
    // never receive a partly filled binding. Only one missing id is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
