/*
 * A RecyclerView decoration that sets the bottom offset of every item to a fixed spacing in pixels
 * and leaves the other sides unset.
 */
package app.resources;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int bottomSpacing;

    public SpacingDecoration(int spacing) {
        this.bottomSpacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = bottomSpacing;
    }
}
