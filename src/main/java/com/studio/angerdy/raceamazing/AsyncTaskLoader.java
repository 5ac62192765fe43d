package com.studio.angerdy.raceamazing;

import android.os.AsyncTask;

/** Runs each callback's workToDo in the background, then its onComplete on the main thread. */
public class AsyncTaskLoader extends AsyncTask<IAsyncCallback, Void, IAsyncCallback[]> {
    /**
     * If a workToDo throws, no onComplete runs, not even for callbacks that had already finished.
     */
    @Override
    protected IAsyncCallback[] doInBackground(IAsyncCallback... callbacks) {
        for (IAsyncCallback callback : callbacks) {
            callback.workToDo();
        }
        // Handing back the same array lets onPostExecute run every onComplete, in order, after all
        // the work is done.
        return callbacks;
    }

    @Override
    protected void onPostExecute(IAsyncCallback[] callbacks) {
        for (IAsyncCallback callback : callbacks) {
            callback.onComplete();
        }
    }
}
