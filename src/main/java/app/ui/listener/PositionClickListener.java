/*
 * Turns a plain View click into an item click by passing a list position, fixed at construction,
 * together with the clicked view to OnItemClickListener.
 */
package app.ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final OnItemClickListener listener;
    public final int position;

    public interface OnItemClickListener {
        void onItemClick(int i, View view);
    }

    public PositionClickListener(OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.listener.onItemClick(this.position, v);
    }
}
