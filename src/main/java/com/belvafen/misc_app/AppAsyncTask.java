/*
 * Runs one background job per instance on a shared cached thread pool. executeapp calls
 * onPreExecuteapp on the caller's thread, then submits a runnable that runs doInBackgroundapp and
 * posts either the result or the failure to the main looper. The volatile cancel flag is checked
 * before the work, after a failure, and again on the main thread. A cancel that lands between the
 * work finishing and delivery therefore still suppresses onPostExecuteapp. cancelapp sets the flag
 * and cancels the Future.
 */
package com.belvafen.misc_app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A one-shot background task in the shape of android.os.AsyncTask: onPreExecuteapp runs on the
 * calling thread, doInBackgroundapp on a worker thread, and onPostExecuteapp on the main thread.
 * A cancelled task never gets onPostExecuteapp.
 */
public abstract class AppAsyncTask<Params, Progress, Result> {

    /**
     * Numbers the worker threads in their names: #1, #2 and so on.
     */
    private static final AtomicInteger sCountapp = new AtomicInteger();

    /**
     * Tasks run side by side, so a slow task does not hold up the others.
     */
    private static final ExecutorService sExecutorapp = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "AppAsyncTask #" + sCountapp.incrementAndGet());
            // Daemon threads do not keep the process's JVM alive.
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * volatile, because cancelapp writes it on one thread while the worker and the main thread
     * read it.
     */
    private volatile boolean mCancelledapp = false;
    /**
     * Checked and set only inside executeapp, on the calling thread.
     */
    private boolean mExecutedapp = false;
    private Future<?> mFutureapp;

    protected void onPreExecuteapp() {
    }

    protected abstract Result doInBackgroundapp(Params... params);

    protected void onPostExecuteapp(Result result) {
    }

    /**
     * Returns this task, so a caller can keep it for cancelapp. A task runs once; a second call
     * throws IllegalStateException. An exception thrown by doInBackgroundapp is rethrown on the
     * main thread, so it fails the app as it would with AsyncTask.
     */
    @SafeVarargs
    public final AppAsyncTask<Params, Progress, Result> executeapp(final Params... params) {
        if (mExecutedapp) {
            throw new IllegalStateException("Cannot execute task: the task has already been executed");
        }
        mExecutedapp = true;
        onPreExecuteapp();
        // Bound to the main looper whatever thread calls executeapp, so results are always
        // delivered on the main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mFutureapp = sExecutorapp.submit(new Runnable() {
            @Override
            public void run() {
                // A task cancelled before a worker picks it up does no work at all.
                if (mCancelledapp) {
                    return;
                }
                final Result result;
                try {
                    result = doInBackgroundapp(params);
                } catch (final Throwable e) {
                    if (!mCancelledapp) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                throw new RuntimeException("An error occurred while executing doInBackgroundapp()", e);
                            }
                        });
                    }
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again here, because cancelapp may run after the background work
                        // finished but before this post runs.
                        if (!mCancelledapp) {
                            onPostExecuteapp(result);
                        }
                    }
                });
            }
        });
        return this;
    }

    /**
     * Returns false when the task had already been cancelled.
     */
    public final boolean cancelapp(boolean mayInterruptIfRunning) {
        // A second call changes nothing and reports false.
        if (mCancelledapp) {
            return false;
        }
        mCancelledapp = true;
        // The Future is null before executeapp. A task cancelled at that point still has its flag
        // set, so a later run returns straight away.
        if (mFutureapp != null) {
            mFutureapp.cancel(mayInterruptIfRunning);
        }
        return true;
    }
}
