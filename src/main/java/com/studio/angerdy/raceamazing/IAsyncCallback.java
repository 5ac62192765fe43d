/*
 * Two-step callback contract; Main passes one to AsyncTaskLoader, with workToDo loading assets and
 * onComplete following.
 */
package com.studio.angerdy.raceamazing;

public interface IAsyncCallback {
	// ===========================================================
	// METHODS
	// ===========================================================
	public void workToDo();

	public void onComplete();
}
