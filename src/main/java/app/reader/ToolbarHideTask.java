/*
 * Fades the reader's toolbar out with PleaseAnim and hands the end of the fade to
 * HideToolbarAction, which receives this task and through it the fragment.
 */
package app.reader;

import com.ralvafen.dubireader.read.ReaderFragment;

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim;

/**
 * Fades the toolbar of the fragment out; when the fade ends, it is hidden.
 */
public final class ToolbarHideTask implements Runnable {
    public final ReaderFragment fragment;

    public ToolbarHideTask(ReaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        PleaseAnim animation = new PleaseAnim();
        animation.animate(fragment.getViewBinding().toolBar, null, FadeOutBuilder.INSTANCE);
        // Registered before start() so the listener is in place whenever the fade ends.
        animation.endListeners.add(new HideToolbarAction(this));
        animation.start();
    }
}
