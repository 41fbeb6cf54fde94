package app.reader;

import android.view.View;

import com.ralvafen.dubireader.read.ReaderFragment;

public final class ReaderToolbarClickListener implements View.OnClickListener {
    public final ReaderListAdapter reader;

    public ReaderToolbarClickListener(ReaderListAdapter reader) {
        this.reader = reader;
    }

    @Override
    public final void onClick(View v) {
        // Every click toggles the toolbar of the fragment held in reader.fragment.
        ReaderFragment.toggleToolBar(this.reader.fragment);
    }
}
