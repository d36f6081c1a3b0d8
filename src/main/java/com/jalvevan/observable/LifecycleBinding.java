/*
 * Base for lifecycle-scoped subscriptions: subclasses supply subscribe(), and this class decides
 * when to call it and when to dispose the result. ON_RESUME posts run() to the main thread,
 * ON_PAUSE cancels a pending post and disposes, and ON_DESTROY unregisters the observer.
 */
package com.jalvevan.observable;

import android.os.Handler;
import android.os.Looper;

// keeps a subscription alive between ON_RESUME and ON_PAUSE of the given lifecycle
abstract class LifecycleBinding implements android.arch.lifecycle.LifecycleObserver, Runnable
{
	/**
	 * Static and bound to the main looper, so every subclass's run() executes on the UI thread.
	 */
	private static final Handler handler = new Handler(Looper.getMainLooper());
	private final android.arch.lifecycle.Lifecycle lifecycle;
	private Subscription subscription;

	LifecycleBinding(final android.arch.lifecycle.Lifecycle lifecycle)
	{
		this.lifecycle = lifecycle;
	}

	public abstract Subscription subscribe();

	@android.arch.lifecycle.OnLifecycleEvent(android.arch.lifecycle.Lifecycle.Event.ON_PAUSE)
	private void onPause()
	{
		// Removing the pending post first stops a resume followed quickly by a pause from
		// subscribing after the pause has already run.
		handler.removeCallbacks(this);

		if (this.subscription != null)
		{
			this.subscription.dispose();
			this.subscription = null;
		}
	}

	@android.arch.lifecycle.OnLifecycleEvent(android.arch.lifecycle.Lifecycle.Event.ON_DESTROY)
	private void onDestroy()
	{
		this.lifecycle.removeObserver(this);
	}

	@android.arch.lifecycle.OnLifecycleEvent(android.arch.lifecycle.Lifecycle.Event.ON_RESUME)
	private void onResume()
	{
		handler.post(this);
	}

	@Override
	public final void run()
	{
		// Disposes any leftover subscription so a repeated run cannot leave two listeners
		// attached.
		if (this.subscription != null)
		{
			this.subscription.dispose();
		}

		this.subscription = this.subscribe();
	}
}
