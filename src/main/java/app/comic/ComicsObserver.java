package app.comic;

import app.livedata.PendingLiveData;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ComicsObserver<T> implements Observer {
    public final PendingLiveData pending;

    public ComicsObserver(PendingLiveData pending) {
        this.pending = pending;
    }

    @Override
    public void onChanged(Object t) {
        // The cast expects list values; each one is forwarded to pending.
        List list = (List) t;
        this.pending.setValue(list);
    }
}
