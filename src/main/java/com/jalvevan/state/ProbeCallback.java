package com.jalvevan.state;

import e.c0;

import java.io.IOException;

class ProbeCallback implements e.f_2 {
    final ConnectivityCheckTask task;

    ProbeCallback(ConnectivityCheckTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(e.e_2 call, IOException e) {
    }

    @Override
    public void onResponse(e.e_2 call, c0 response) {
        task.reachable = response.n();
        task.workerThread.interrupt();
    }
}
