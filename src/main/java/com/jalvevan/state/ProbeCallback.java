/*
 * HTTP callback for one reachability request. A response records whether it succeeded and
 * interrupts the waiting worker, while a failure does nothing, so the worker waits out probeWait.
 */
package com.jalvevan.state;

import okhttp3.Response;

import java.io.IOException;

class ProbeCallback implements okhttp3.Callback {
    final ConnectivityCheckTask task;

    ProbeCallback(ConnectivityCheckTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) {
        task.reachable = response.isSuccessful();
        task.workerThread.interrupt();
    }
}
