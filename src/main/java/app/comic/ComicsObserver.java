package app.comic;

import app.livedata.PendingLiveData;

import f.q.v;

import java.util.List;

public final class ComicsObserver<T> implements v {
    public final PendingLiveData $pending;

    public ComicsObserver(PendingLiveData pending) {
        this.$pending = pending;
    }

    @Override
    public void c(Object t) {
        // The cast expects list values; each one is forwarded to $pending.
        List list = (List) t;
        this.$pending.i(list);
    }
}
