package app.reader;

import com.ralvafen.dubireader.read.ReaderFragment;

import app.binding.ReaderBinding;

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim;

/**
 * Fades the toolbar of the fragment this$0 out; when the fade ends, it is hidden.
 */
public final class ToolbarHideTask implements Runnable {
    public final ReaderFragment this$0;

    public ToolbarHideTask(ReaderFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void run() {
        PleaseAnim animation = new PleaseAnim();
        animation.animate(((ReaderBinding) this$0.getViewBinding()).adsContainer, null, FadeInBuilder.INSTANCE);
        animation.endListeners.add(new HideToolbarAction(this));
        animation.start();
    }
}
