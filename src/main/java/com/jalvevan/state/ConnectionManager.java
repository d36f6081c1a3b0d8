/*
 * Holds the current BaseConnection and publishes it, with its latest VpnState, as observables,
 * acting as the connection's StateListener. The selector pairs a list of profile names with the
 * current selection, stored through ProfileStringStorage. A change in selection creates a
 * connection of the matching type through setConnection. The selector is bound to the
 * connection/state pair so that updateServerSelection sees each combination.
 */
package com.jalvevan.state;

import android.content.Context;

import com.jalvevan.PreferenceStore;
import com.jalvevan.ViewUtils;
import com.jalvevan.data.ValueHolder;
import com.jalvevan.observable.Listener;
import com.jalvevan.observable.Observable;
import com.jalvevan.observable.ObservablePair;

public final class ConnectionManager implements StateListener {
    private final Context context;
    private final Observable<BaseConnection> connection;
    private final Observable<VpnState> stateObservable;
    private final ObservablePair<String[], ValueHolder<String>> selector;

    public ConnectionManager(Context context, PreferenceStore store) {
        this.context = context;
        connection = new Observable<>(null);
        stateObservable = new Observable<>(new IdleState());
        // The initial list has two entries, and the initial selection's flag is false.
        selector = new ObservablePair<>(new Observable<String[]>(new String[]{ValueHolder.unscramble(""), ValueHolder.unscramble("")}), new Observable<ValueHolder<String>>(new ValueHolder<String>(ValueHolder.unscramble(""), false), new ProfileStringStorage(this, store)).subscribe(new Listener<ValueHolder<String>>() {
            @Override
            public void onChanged(ValueHolder<String> selection) {
                ConnectionManager.this.onProfileSelected(selection);
            }
        })).bind(connection.pair(stateObservable), (sel, conn, state) -> updateServerSelection(sel, conn, state));
    }

    /**
     * One fixed name selects OpenVpnConnection, and any other name, including null, selects
     * LegacyConnection.
     */
    private BaseConnection createConnection(String name) {
        if (ValueHolder.unscramble("").equals(name)) {
            return new OpenVpnConnection(context);
        } else return new LegacyConnection(context);
    }

    private void onProfileSelected(ValueHolder<String> selection) {
        setConnection(createConnection(selection.getValue()));
    }

    /**
     * A new connection of the same class as the current one is discarded, so reselecting keeps its
     * configuration. A switch is refused while the current one is connected or active. Otherwise
     * the old connection is detached, the new one is wired in, and its state is published at once.
     */
    private void setConnection(BaseConnection newConnection) {
        BaseConnection currentConnection = this.connection.getValue();
        if (currentConnection != null) {
            if (currentConnection.getClass().isInstance(newConnection)) {
                return;
            } else {
                VpnState state = currentConnection.getState();
                if (VpnState.isNamedState(state) || VpnState.isActiveState(state)) {
                    return;
                }
            }
            currentConnection.setListener(null);
        }
        newConnection.setListener(this);
        this.connection.setValue(newConnection);
        stateObservable.setValue(newConnection.getState());
    }

    /**
     * When a LegacyConnection reports a profile ConnectingState, one fixed entry is removed from
     * the choices. The selection then moves to the first remaining entry, carrying the state's
     * active flag, so at least one entry must remain.
     */
    private static void updateServerSelection(ObservablePair<String[], ValueHolder<String>> selector, BaseConnection connection, VpnState state) {
        if (state instanceof com.jalvevan.state.profile.ConnectingState && connection instanceof LegacyConnection) {
            String[] values = ViewUtils.removeAll(selector.getFirst().getValue(), ValueHolder.unscramble(""));
            selector.getFirst().setValue(values);
            selector.getSecond().setValue(new ValueHolder<>(values[0], state.isActive()));
        }
    }

    public Observable<VpnState> getStateObservable() {
        return stateObservable;
    }

    public BaseConnection getConnection() {
        return connection.getValue();
    }

    public Observable<BaseConnection> getConnectionObservable() {
        return connection;
    }

    public ObservablePair<String[], ValueHolder<String>> getSelector() {
        return selector;
    }

    @Override
    public void onStateChanged(BaseConnection connection, VpnState state) {
        stateObservable.setValue(state);
    }
}
