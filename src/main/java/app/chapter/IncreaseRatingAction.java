/*
 * Adds 1 to the "rating" field of one comic's document in the Firestore "comics" collection and,
 * once the write succeeds, sets a preference flag keyed by the comic id. The coroutine body builds
 * the update itself. It resolves and checks the document path, validates the name and value pairs,
 * parses them into patch data, a field mask and any field transforms, and queues the resulting
 * mutations on the client's async queue. ChapterClickListener launches it on the IO dispatcher
 * only while that flag is unset.
 */
package app.chapter;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.UserDataReader;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.UserData;
import com.google.firebase.firestore.core.WriteMutationsTask;
import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.firestore.model.BasePath;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.firestore.model.mutation.Precondition;
import com.google.firebase.firestore.model.mutation.TransformMutation;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Executors;
import com.google.firebase.firestore.util.RunnableCallable;
import com.google.firebase.firestore.util.Util;
import com.google.firestore.v1.Value;
import com.google.firebase.ktx.Firebase;
import com.ralvafen.dubireader.model.Comic;

import app.nav.PreferencesKt;

import java.util.ArrayList;
import java.util.Collections;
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

    // Set on the fresh instance by create and invoke; invokeSuspend does not read it.
    public CoroutineScope scope;
    public final Comic comic;

    public IncreaseRatingAction(Comic comic, Continuation continuation) {
        super(2, continuation);
        this.comic = comic;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        // Each start builds a new instance holding the same comic, so one object can be launched
        // more than once.
        IncreaseRatingAction increaseRatingAction = new IncreaseRatingAction(comic, continuation);
        increaseRatingAction.scope = (CoroutineScope) scope;
        return (Continuation<Unit>) (Continuation) increaseRatingAction;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        IncreaseRatingAction increaseRatingAction = new IncreaseRatingAction(comic, continuation);
        increaseRatingAction.scope = (CoroutineScope) scope;
        Unit unit = Unit.INSTANCE;
        // The body never suspends and runs to completion on the calling thread, so Unit is
        // returned directly.
        increaseRatingAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);

        CollectionReference comicsCollection = FirestoreKt.getFirestore(Firebase.INSTANCE).collection("comics");
        String id = comic.getId();
        Preconditions.checkNotNull(id, "Provided document path must not be null.");
        // The id is parsed as a slash-separated path and appended to "comics", so an id of "c1"
        // gives comics/c1, which has 2 segments.
        ResourcePath comicDocument = (ResourcePath) comicsCollection.query.path.append(ResourcePath.fromString(id));
        FirebaseFirestore firestore = comicsCollection.firestore;
        // A document path needs an even segment count: an id of "a/b" gives comics/a/b, which has
        // 3 segments, so the exception is thrown before any write.
        if (comicDocument.length() % 2 != 0) {
            throw new IllegalArgumentException(new StringBuilder("Invalid document reference. Document references must have an even number of segments, but ").append(comicDocument.canonicalString()).append(" has ").append(comicDocument.length()).toString());
        }
        DocumentKey documentKey = new DocumentKey(comicDocument);
        // An increment of 1 rather than a plain number, so the stored value is added to instead of
        // being overwritten.
        Object value = new FieldValue.NumericIncrementFieldValue(1L);
        // There are no extra pairs, so the list below holds exactly the pair ("rating",
        // increment).
        Object[] moreFieldsAndValues = new Object[0];
        UserDataReader converter = firestore.userDataReader;
        ArrayList fieldsAndValues = new ArrayList();
        fieldsAndValues.add("rating");
        fieldsAndValues.add(value);
        Collections.addAll(fieldsAndValues, moreFieldsAndValues);
        // Checks that every even index holds a String or FieldPath; the reported position is i +
        // 2, so a bad first name is reported as argument 2.
        for (int i = 0; i < fieldsAndValues.size(); i += 2) {
            Object fieldName = fieldsAndValues.get(i);
            if (!(fieldName instanceof String) && !(fieldName instanceof com.google.firebase.firestore.FieldPath)) {
                throw new IllegalArgumentException(new StringBuilder("Excepted field name at argument position ").append(i + 1 + 1).append(" but got ").append(fieldName).append(" in call to update.  The arguments to update should alternate between field names and values").toString());
            }
        }
        // With one pair the size is 2, so this holds.
        Assert.hardAssert(fieldsAndValues.size() % 2 == 0, "Expected fieldAndValues to contain an even number of elements");
        UserData.ParseAccumulator parseAccumulator = new UserData.ParseAccumulator(UserData.Source.Update);
        UserData.ParseContext rootContext = parseAccumulator.rootContext();
        ObjectValue emptyObject = ObjectValue.EMPTY;
        ObjectValue.Builder builder = new ObjectValue.Builder(emptyObject);
        // Reads the list two items at a time, name then value, which the even size checked above
        // allows.
        Iterator iterator = fieldsAndValues.iterator();
        while (iterator.hasNext()) {
            Object field = iterator.next();
            Object fieldValue = iterator.next();
            boolean isString = field instanceof String;
            Assert.hardAssert(isString || field instanceof com.google.firebase.firestore.FieldPath, "Expected argument to be String or FieldPath.");
            // A String is split on dots, so "rating" becomes a single-segment path.
            FieldPath fieldPath = (isString ? com.google.firebase.firestore.FieldPath.fromDotSeparatedPath((String) field) : (com.google.firebase.firestore.FieldPath) field).internalPath;
            // Delete sentinels only add their path to the mask. Other values are converted and
            // stored.
            if (fieldValue instanceof FieldValue.DeleteFieldValue) {
                rootContext.addToFieldMask(fieldPath);
            } else {
                // The child path is the root path plus the field; when the root has no path, the
                // child context has none and segment validation is skipped.
                BasePath parentPath = rootContext.path;
                FieldPath childPath = null;
                if (parentPath != null) {
                    childPath = (FieldPath) parentPath.append(fieldPath);
                }
                UserData.ParseContext childContext = new UserData.ParseContext(rootContext.accumulator, childPath, false);
                if (childPath != null) {
                    for (int index = 0; index < childContext.path.length(); index++) {
                        childContext.validatePathSegment(childContext.path.getSegment(index));
                    }
                }
                // When parsing returns null, nothing is set or masked for this field here;
                // whatever the parse recorded in the accumulator, such as field transforms, is
                // used below.
                Value parsedValue = converter.parseData(fieldValue, childContext);
                if (parsedValue != null) {
                    rootContext.addToFieldMask(fieldPath);
                    builder.set(fieldPath, parsedValue);
                }
            }
        }
        ObjectValue data = builder.build();
        Set<FieldPath> fieldMaskPaths = parseAccumulator.fieldMask;
        FieldMask fieldMask = new FieldMask(fieldMaskPaths);
        List fieldTransforms = Collections.unmodifiableList(parseAccumulator.fieldTransforms);
        FirestoreClient client = firestore.client;
        // The patch requires the document to exist, so it applies only to comics that are already
        // stored.
        Precondition precondition = Precondition.exists(true);
        ArrayList mutations = new ArrayList();
        mutations.add(new PatchMutation(documentKey, data, fieldMask, precondition));
        // Any collected transforms form a second mutation on the same key, listed after the patch.
        if (!fieldTransforms.isEmpty()) {
            mutations.add(new TransformMutation(documentKey, fieldTransforms));
        }
        // Checks that the client is still usable before queueing the write.
        client.verifyNotTerminated();
        TaskCompletionSource taskSource = new TaskCompletionSource<>();
        AsyncQueue asyncQueue = client.asyncQueue;
        // The write runs on the client's async queue and completes taskSource; this method does
        // not wait for it.
        WriteMutationsTask writeRunnable = new WriteMutationsTask(client, mutations, taskSource);
        asyncQueue.enqueue(new RunnableCallable(writeRunnable));
        // Maps the write result through the library's void error transformer on the direct
        // executor.
        Task writeTask = taskSource.getTask().continueWith(Executors.DIRECT_EXECUTOR, Util.VOID_ERROR_TRANSFORMER);
        OnSuccessListener onSuccess = new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
                // The flag is written only on success, so a failed write leaves it unset and the
                // next chapter click launches another attempt.
                PreferencesKt.putBoolean(comic.getId(), true);
            }
        };
        // The listener runs on the main thread.
        writeTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onSuccess);
        // Returns as soon as the write is queued, before the write completes.
        return Unit.INSTANCE;
    }
}
