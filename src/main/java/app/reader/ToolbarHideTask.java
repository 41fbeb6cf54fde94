package app.reader;

import com.ralvafen.dubireader.read.ReaderFragment;

import app.binding.ReaderBinding;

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
        h.e.a.a.a.a animation = new h.e.a.a.a.a();
        h.e.a.a.a.a.a(animation, ((ReaderBinding) this$0.getViewBinding()).adsContainer, null, FadeInBuilder.INSTANCE, 2);
        animation.g.add(new HideToolbarAction(this));
        animation.start();
    }
}
