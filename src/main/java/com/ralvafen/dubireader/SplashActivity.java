/*
 * Shows the activity_splash layout. Once the view is ready, it waits 500 ms on the main thread,
 * then starts MainActivity and finishes itself. onDestroy removes every pending callback and
 * message on the handler, so navigation cannot run after the activity has been destroyed.
 */
package com.ralvafen.dubireader;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.di.FunctionRunnable;
import app.base.BindingActivity;
import app.binding.PlainBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashActivity extends BindingActivity<PlainBinding> {

    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Function0<Unit> navigateAction = new NavigateToMainAction();

    public SplashActivity() {
        super(com.ralvafen.dubireader.R.layout.activity_splash);
    }

    @Override public void onViewReady() {
        // The 500 ms delay counts from onViewReady, not from the activity's creation.
        handler.postDelayed(navigateAction != null ? new FunctionRunnable(navigateAction) : null, 500L);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    private final class NavigateToMainAction extends Lambda implements Function0 {

        NavigateToMainAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(mainIntent);
            // finish() follows startActivity, so Back from MainActivity does not return to the
            // splash screen.
            finish();
            return Unit.INSTANCE;
        }
    }
}
