package com.jalvevan.state;

import android.os.AsyncTask;

import e.a0;

public final class ConnectivityCheckTask extends AsyncTask<Void, Void, Boolean> {
    private final BaseConnection connection;
    private final String targetHost;
    private final String probeUrl;
    private final long initialDelay;
    private final long probeWait;
    private final long retryDelay;
    private final int maxRetries;

    Thread workerThread;
    private e.e_2 activeCall;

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
        e.x client = new e.x.b_2().a();
        a0.a_2 requestBuilder = new a0.a_2();
        requestBuilder.b(probeUrl);
        a0 request = requestBuilder.a();
        int attempts = 0;
        while (true) {
            try {
                Thread.sleep(attempts > 0 ? retryDelay : initialDelay);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isCancelled()) {
                return false;
            }
            activeCall = client.a(request);
            activeCall.a(new ProbeCallback(this));
            // the callback interrupts this sleep when a response arrives
            try {
                Thread.sleep(probeWait);
            } catch (InterruptedException ignored) {}
            if (reachable) {
                return true;
            } else {
                if (workerThread.isInterrupted()) {
                    return false;
                }
                activeCall.cancel();
            }
            attempts++;
            if (attempts > maxRetries) {
                break;
            }
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);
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
        connection.setState(new MessageState(VpnState.unscramble("")));
    }
}
