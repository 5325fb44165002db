/*
 * Exercises three pagination controllers against a SigninActivity, an inflated error-state layout
 * and a RecyclerView whose adapter counts the shared items list. Each controller is given the
 * error root view, items and the RecyclerView, then fed errors or loaded pages. The test reads
 * back the error view's visibility, message and retry button, the latest dialog, or the size of
 * items. Because the adapter's count comes straight from items, whatever a controller adds to or
 * keeps in that list is what the list shows.
 */
package app.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ErrorStateBinding;
import app.network.NoConnectivityException;

import com.cbtf.liveline.R;

import com.belnebex.liveline.ui.signin.SigninActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The error and empty states that the list screens show through the pagination controllers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaginationTest {
    private SigninActivity activity;
    private ErrorStateBinding state;
    private RecyclerView list;
    /**
     * Shared by the adapter and the controller under test. JUnit builds a fresh test instance for
     * each test, so each test starts with this list empty.
     */
    private final ArrayList<Object> items = new ArrayList<>();

    @Before
    public void setUp() {
        // Supplies the context for inflation, the RecyclerView, the controllers and the dialog
        // shown in the offline test.
        activity = Robolectric.buildActivity(SigninActivity.class).setup().get();
        state = ErrorStateBinding.bind(LayoutInflater.from(activity).inflate(R.layout.layout_error_state, null));
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Rows are blank TextViews, since the tests check counts and error views, not row
                // content.
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    @Test
    public void offlineFirstPageShowsRetryThatAsksTheSamePageAndEmptyPageShowsMessage() {
        List<Integer> retried = new ArrayList<>();
        PaginationController controller = new PaginationController(activity, state.getRoot(), items, list,
                (LinearLayoutManager) list.getLayoutManager(), null, new PaginationController.PaginationCallback() {
                    @Override public void loadNextPage(int page) { }
                    @Override public void retryPage(int page) { retried.add(page); }
                });

        // With no items shown, the no-connectivity error appears in the error view itself, with a
        // visible retry button.
        controller.showError(new NoConnectivityException());
        assertEquals(View.VISIBLE, state.getRoot().getVisibility());
        assertEquals("No internet connection", state.txtMsg.getText().toString());
        assertEquals(View.VISIBLE, state.btnRetry.getVisibility());

        // Retry hides the error view and asks again for page 0, since nothing had loaded yet.
        state.btnRetry.performClick();
        assertEquals(View.GONE, state.getRoot().getVisibility());
        assertEquals(Arrays.asList(0), retried);

        // An empty first page shows the given empty text with the retry button hidden.
        controller.onPageLoaded(true, new ArrayList<>(), "No matches found");
        assertEquals(View.VISIBLE, state.getRoot().getVisibility());
        assertEquals("No matches found", state.txtMsg.getText().toString());
        assertEquals(View.GONE, state.btnRetry.getVisibility());
    }

    @Test
    public void offlineWithItemsShownKeepsThemAndTellsInADialog() {
        items.addAll(Arrays.asList("a", "b"));
        SimplePaginationController controller = new SimplePaginationController(activity, state.getRoot(), items,
                list, null, () -> { });
        // Hidden beforehand, so the assertion below shows that onError did not reveal the error
        // view while items are on screen.
        state.getRoot().setVisibility(View.GONE);

        // With two items already present, the error goes to a dialog and both items are kept.
        controller.onError(new NoConnectivityException());

        assertEquals(View.GONE, state.getRoot().getVisibility());
        assertEquals(2, items.size());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("No internet connection", message.getText().toString());
    }

    @Test
    public void aShortCommentaryPageAfterFullOnesEndsThePaging() {
        PaginationController2 controller = new PaginationController2(activity, state.getRoot(), items, list,
                (LinearLayoutManager) list.getLayoutManager(), null, new PaginationController2.PageCallback() {
                    @Override public void loadPage(int page) { }
                    @Override public void retryPage(int page) { }
                });
        controller.onPageLoaded(true, java.util.Collections.nCopies(50, "ball"), "");
        assertEquals(51, items.size()); // a full page leaves a loading row for the next one

        // In numbers: 50 balls plus the loading row make 51, and the 20-ball page drops that row,
        // leaving 50 + 20 = 70.
        controller.onPageLoaded(true, java.util.Collections.nCopies(20, "ball"), "");
        assertEquals(70, items.size()); // and the last, short one leaves none
    }
}
