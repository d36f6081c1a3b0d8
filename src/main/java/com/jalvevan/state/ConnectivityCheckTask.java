/*
 * Background HTTP reachability check run after a connection reports a named state. Each round
 * sleeps, enqueues a request to probeUrl, then sleeps probeWait while ProbeCallback may set
 * reachable and interrupt the worker. A success calls setConnected with targetHost. Running out of
 * tries or being interrupted without success calls advanceServer. onCancelled cancels the pending
 * call and interrupts the worker.
 */
package com.jalvevan.state;

import android.os.AsyncTask;

import okhttp3.Request;

public final class ConnectivityCheckTask extends AsyncTask<Void, Void, Boolean> {
    private final BaseConnection connection;
    private final String targetHost;
    private final String probeUrl;
    private final long initialDelay;
    private final long probeWait;
    private final long retryDelay;
    private final int maxRetries;

    /**
     * Written by the worker and read by ProbeCallback on the HTTP client's thread.
     */
    Thread workerThread;
    private okhttp3.Call activeCall;

    /**
     * Set only by ProbeCallback, from the response's success status.
     */
    boolean reachable;

    public ConnectivityCheckTask(BaseConnection connection, String targetHost, String probeUrl, long initialDelay, long probeWait, long retryDelay, int maxRetries) {
        this.connection = connection;
        this.targetHost = targetHost;
        this.probeUrl = probeUrl;
        this.initialDelay = initialDelay;
        this.probeWait = probeWait;
        this.retryDelay = retryDelay;
        this.maxRetries = maxRetries;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        workerThread = Thread.currentThread();
        reachable = false;
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(probeUrl);
        Request request = requestBuilder.build();
        int attempts = 0;
        while (true) {
            try {
                // The first round waits initialDelay and later rounds wait retryDelay. An
                // interrupt here is only printed, and the isCancelled check below handles
                // cancellation.
                Thread.sleep(attempts > 0 ? retryDelay : initialDelay);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isCancelled()) {
                return false;
            }
            activeCall = client.newCall(request);
            activeCall.enqueue(new ProbeCallback(this));
            // the callback interrupts this sleep when a response arrives
            try {
                Thread.sleep(probeWait);
            } catch (InterruptedException e) {
                // Restoring the flag lets the check below tell an early response or cancellation
                // from a timeout.
                Thread.currentThread().interrupt();
            }
            if (reachable) {
                return true;
            } else {
                // Interrupted without success means an unsuccessful response or cancellation, so
                // no further rounds run.
                if (workerThread.isInterrupted()) {
                    return false;
                }
                activeCall.cancel();
            }
            attempts++;
            // maxRetries counts extra rounds: with 2, rounds run with attempts 0, 1 and 2, giving
            // 3 requests. With 0, only one request is made.
            if (attempts > maxRetries) {
                break;
            }
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        // Runs on the main thread, and only when the task was not cancelled.
        if (success) {
            connection.setConnected(targetHost);
        } else {
            connection.advanceServer();
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        if (activeCall != null) {
            activeCall.cancel();
            activeCall = null;
        }
        if (this.workerThread != null) {
            this.workerThread.interrupt();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // A MessageState is not a named state, so this setState call cannot start another check.
        connection.setState(new MessageState(VpnState.unscramble("")));
    }
}
