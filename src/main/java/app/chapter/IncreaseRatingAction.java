package app.chapter;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.ktx.Firebase;
import com.ralvafen.dubireader.model.Comic;

import app.nav.PreferencesKt;

import h.f.d.t.a0;
import h.f.d.t.d0.m0;
import h.f.d.t.d0.n0;
import h.f.d.t.d0.o0;
import h.f.d.t.f0.g_2;
import h.f.d.t.f0.j_2;
import h.f.d.t.f0.m_2;
import h.f.d.t.f0.n_2;
import h.f.d.t.f0.r.k_2;
import h.f.d.t.i0.u;
import h.f.d.t.i_2;
import h.f.d.t.t;
import h.f.e.a.s;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvafen.dubireader.chapter.ChapterVM$increaseRating$1", f = "ChapterVM.kt", l = {}, m = "invokeSuspend")
public final class IncreaseRatingAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public CoroutineScope scope;
    public final Comic comic;

    public IncreaseRatingAction(Comic comic, Continuation continuation) {
        super(2, continuation);
        this.comic = comic;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        IncreaseRatingAction increaseRatingAction = new IncreaseRatingAction(comic, continuation);
        increaseRatingAction.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) increaseRatingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given scope and runs its body at once, returning
        // Unit.
        Continuation continuation = (Continuation) obj2;
        IncreaseRatingAction increaseRatingAction = new IncreaseRatingAction(comic, continuation);
        increaseRatingAction.scope = (CoroutineScope) obj;
        Unit unit = Unit.INSTANCE;
        increaseRatingAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        t comicsTask = FirestoreKt.getFirestore(Firebase.INSTANCE).a("comics");
        String id = comic.getId();
        Preconditions.checkNotNull(id, "Provided document path must not be null.");
        n_2 comicDocument = (n_2) comicsTask.a_4.e.f(n_2.A(id));
        FirebaseFirestore firestore2 = comicsTask.b;
        // A document path needs an even segment count. An id like "a/b" yields "comics/a/b", three
        // segments, and throws.
        if (comicDocument.w() % 2 != 0) {
            throw new IllegalArgumentException(new StringBuilder("Invalid document reference. Document references must have an even number of segments, but ").append(comicDocument.o()).append(" has ").append(comicDocument.w()).toString());
        }
        g_2 documentKey = new g_2(comicDocument);
        Object value = new i_2.d_2(1L);
        Object[] moreFieldsAndValues = new Object[0];
        a0 converter = firestore2.f;
        Comparator comparator = u.a_4;
        ArrayList arrayList = new ArrayList();
        arrayList.add("rating");
        arrayList.add(value);
        Collections.addAll(arrayList, moreFieldsAndValues);
        // Arguments alternate name, value. Each even index must be a String or field path,
        // otherwise the call is rejected.
        for (int i = 0; i < arrayList.size(); i += 2) {
            Object fieldName = arrayList.get(i);
            if (!(fieldName instanceof String) && !(fieldName instanceof h.f.d.t.h_2)) {
                throw new IllegalArgumentException(new StringBuilder("Excepted field name at argument position ").append(i + 1 + 1).append(" but got ").append(fieldName).append(" in call to update.  The arguments to update should alternate between field names and values").toString());
            }
        }
        // With only "rating" and one value the list always holds two elements, so these checks
        // pass.
        h.f.d.t.i0.a.c(arrayList.size() % 2 == 0, "Expected fieldAndValues to contain an even number of elements");
        m0 parseAccumulator = new m0(o0.Update);
        n0 rootContext = parseAccumulator.a();
        m_2 emptyObject = m_2.b;
        m_2.a builder = new m_2.a(emptyObject);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Reads two items per step; this relies on the even length checked above.
            Object next2 = it.next();
            boolean isString = next instanceof String;
            h.f.d.t.i0.a.c(isString || next instanceof h.f.d.t.h_2, "Expected argument to be String or FieldPath.");
            j_2 fieldPath = (isString ? h.f.d.t.h_2.a((String) next) : (h.f.d.t.h_2) next).a_4;
            // Values of type i_2.c only add their path to the mask. Other values are converted and
            // stored.
            if (next2 instanceof i_2.c) {
                rootContext.a(fieldPath);
            } else {
                h.f.d.t.f0.a parentPath = rootContext.b;
                j_2 childPath = null;
                if (parentPath != null) {
                    childPath = (j_2) parentPath.f(fieldPath);
                }
                n0 childContext = new n0(rootContext.a_4, childPath, false);
                if (childPath != null) {
                    for (int i2 = 0; i2 < childContext.b.w(); i2++) {
                        childContext.e(childContext.b.t(i2));
                    }
                }
                // A null conversion result leaves the field out of both the data and the mask.
                s parsedValue = converter.a(next2, childContext);
                if (parsedValue != null) {
                    rootContext.a(fieldPath);
                    builder.c(fieldPath, parsedValue);
                }
            }
        }
        m_2 data = builder.b();
        Set<j_2> fieldMaskPaths = parseAccumulator.b;
        h.f.d.t.f0.r.c fieldMask = new h.f.d.t.f0.r.c(fieldMaskPaths);
        List fieldTransforms = Collections.unmodifiableList(parseAccumulator.c);
        h.f.d.t.d0.s client = firestore2.h_4;
        k_2 precondition = k_2.a(true);
        ArrayList arrayList2 = new ArrayList();
        // The data write always goes first. A second, transform-only write is added only when
        // parsing produced transforms.
        arrayList2.add(new h.f.d.t.f0.r.j_2(documentKey, data, fieldMask, precondition));
        if (!fieldTransforms.isEmpty()) {
            arrayList2.add(new h.f.d.t.f0.r.n_2(documentKey, fieldTransforms));
        }
        client.b();
        TaskCompletionSource taskSource = new TaskCompletionSource<>();
        h.f.d.t.i0.d_2 asyncQueue = client.c;
        h.f.d.t.d0.m_2 writeRunnable = new h.f.d.t.d0.m_2(client, arrayList2, taskSource);
        asyncQueue.a(new h.f.d.t.i0.b(writeRunnable));
        Task writeTask = taskSource.getTask().continueWith(h.f.d.t.i0.m_2.b, u.b);
        OnSuccessListener onSuccess = new OnSuccessListener() {
            @Override
            public void onSuccess(Object obj) {
                Void aVoid = (Void) obj;
                PreferencesKt.putBoolean(comic.getId(), true);
            }
        };
        writeTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onSuccess);
        // Returns without waiting for the write; completion is handled only by the listener above.
        return Unit.INSTANCE;
    }
}
