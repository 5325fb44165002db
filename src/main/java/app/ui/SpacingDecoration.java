/*
 * Adds a fixed gap on the left and right of every item and none above or below, using a dimension
 * resource read once.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingDecoration(Context context,int spaceResId) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // getDimension returns pixels as a float, and the cast truncates, so 10.5 becomes 10.
        this.spacing = (int) context.getResources().getDimension(spaceResId);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        outRect.left =  spacing;
        outRect.right = spacing;
    }
}
