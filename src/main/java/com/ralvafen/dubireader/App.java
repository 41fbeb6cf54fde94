/*
 * Loads a remote "pro_guide" setting into local preferences at startup. onCreate initializes
 * Firebase, opens private SharedPreferences into AppPreferences and starts Koin with the app
 * module. It then removes this object and registers it again as a value listener on the reference
 * held by configHolder. onDataChange later converts the "pro_guide" child to a String and stores
 * it under "DuBiReaderProGuide". The write needs AppPreferences.sharedPreferences, which onCreate
 * sets before the listener is registered.
 */
package com.ralvafen.dubireader;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import com.google.firebase.database.AddEventRegistration;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.Query;
import com.google.firebase.database.RemoveEventRegistration;
import com.google.firebase.database.SnapshotChildIterator;
import com.google.firebase.database.SnapshotChildren;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.database.snapshot.NamedNode;
import app.di.AppModules;
import app.livedata.AppPreferences;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.time.MeasureKt;

/**
 * Keeps itself as the listener on the "configs" database reference. Each snapshot reaches
 * onDataChange, and each cancellation reaches onCancelled, which ignores it.
 */
public final class App extends Application implements ValueEventListener {

    /**
     * Built by DatabaseProvider.instance on the first getValue() and cached after that, so the
     * remove step and the add step in onCreate act on the same reference.
     */
    public final Lazy configHolder = LazyKt.lazy(DatabaseProvider.instance);

    @Override public void onDataChange(DataSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");

        // The children are walked from the snapshot's own node. An empty node gives no iterations,
        // so nothing is written.
        Iterator<NamedNode> nodes = snapshot.node.iterator();
        SnapshotChildren children = new SnapshotChildren(snapshot, nodes);

        Intrinsics.checkNotNullExpressionValue(children, "snapshot.children");
        SnapshotChildIterator childSequence = new SnapshotChildIterator(children);

        while (childSequence.hasNext()) {
            DataSnapshot child = childSequence.next();
            Intrinsics.checkNotNullExpressionValue(child, "it");
            // Only a child whose key equals "pro_guide" is handled. Every other child is skipped
            // without effect.
            if (Intrinsics.areEqual(child.reference.getKey(), "pro_guide")) {
                Object proGuideValue = child.node.node.getValue();

                // The String type argument is read from ProGuideType's declared superclass. Both
                // checks throw if that class stops extending GenericTypeIndicator directly, for example through an
                // intermediate subclass.
                Type genericSuperclass = ProGuideType.class.getGenericSuperclass();
                if (!(genericSuperclass instanceof ParameterizedType)) {
                    throw new DatabaseException("Not a direct subclass of GenericTypeIndicator: " + genericSuperclass);
                }
                ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
                if (!parameterizedType.getRawType().equals(GenericTypeIndicator.class)) {
                    throw new DatabaseException("Not a direct subclass of GenericTypeIndicator: " + genericSuperclass);
                }
                // The raw value is converted with the String type argument found above, and the
                // result goes through toSafeString before it is stored.
                String jsonAsString = StringExtKt.toSafeString((String) CustomClassMapper.convertToCustomClass(proGuideValue,
                        parameterizedType.getActualTypeArguments()[0]));

                Intrinsics.checkNotNullParameter("ProGuide", "$this$putString");
                Intrinsics.checkNotNullParameter(jsonAsString, "value");

                // The write happens only when onCreate has already set the preferences; otherwise
                // the value is dropped. apply() stores in the background, so this callback does
                // not block on disk.
                SharedPreferences preferences = AppPreferences.sharedPreferences;
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor updatedEditor = editor.putString("DuBiReaderProGuide", jsonAsString);
                        if (updatedEditor != null) {
                            updatedEditor.apply();
                        }
                    }
                }
            }
        }
    }

    /**
     * The cancellation is only checked for null. Nothing is logged or retried.
     */
    @Override public void onCancelled(DatabaseError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    /**
     * FirebaseApp must be initialized before configHolder is first read, because DatabaseProvider
     * calls FirebaseApp.getInstance(). The preferences are set before the listener is registered,
     * so an early snapshot has somewhere to write.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);

        String preferencesName = getPackageName();
        Intrinsics.checkNotNullExpressionValue(preferencesName, "context.packageName");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(preferencesName, "preferencesName");
        // The preferences file is named after the package name. It is published through
        // AppPreferences so that onDataChange can reach it.
        AppPreferences.sharedPreferences = getSharedPreferences(preferencesName, Application.MODE_PRIVATE);

        GlobalContext koinContext = GlobalContext.INSTANCE;
        Intrinsics.checkNotNullParameter(koinContext, "koinContext");
        // Starting Koin under the global context's lock keeps registration and module loading from
        // interleaving with another start.
        synchronized (koinContext) {
            KoinApplication koinApplication = KoinApplication.init();
            koinContext.register(koinApplication);

            Level info = Level.INFO;
            KoinExtKt.androidContext(koinApplication, this);

            Module appModule = AppModules.appModule;
            Intrinsics.checkNotNullParameter(appModule, "modules");
            List modList = CollectionsKt.listOf(appModule);

            Intrinsics.checkNotNullParameter(modList, "modules");
            // At INFO level, loading is timed and the definitions of all scope definitions are
            // summed for the log. For example, two scopes holding 3 and 4 definitions log "loaded
            // 7 definitions - <duration> ms". Otherwise the modules load without timing.
            if (koinApplication.getKoin().getLogger().isAt(info)) {
                double duration = MeasureKt.measureDuration(() -> {
                    koinApplication.getKoin().loadModules(modList, false);
                    return Unit.INSTANCE;
                });
                Iterable scopes = koinApplication.getKoin().getScopeRegistry().getScopeDefinitions().values();
                Intrinsics.checkNotNullExpressionValue(scopes, "_scopeDefinitions.values");
                // The initial capacity is the size of scopes when it is a collection, otherwise
                // 10.
                ArrayList<Integer> definitions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scopes, 10));
                for (ScopeDefinition scope : (Iterable<ScopeDefinition>) scopes) {
                    definitions.add(Integer.valueOf(scope.getDefinitions().size()));
                }

                Intrinsics.checkNotNullParameter(definitions, "$this$sum");
                int defCount = 0;
                for (Number count : definitions) {
                    defCount += count.intValue();
                }
                String msg = "loaded " + defCount + " definitions - " + duration + " ms";
                Logger logger = koinApplication.getKoin().getLogger();
                Objects.requireNonNull(logger);
                Intrinsics.checkNotNullParameter(msg, "msg");
                logger.log(info, msg);
            } else {
                koinApplication.getKoin().loadModules(modList, false);
            }

            // Eager instances are built only after loadModules, because they come from the loaded
            // definitions.
            koinApplication.createEagerInstances();
        }

        // Remove this listener from the configs reference
        Query configsQuery = (DatabaseReference) configHolder.getValue();
        Objects.requireNonNull(configsQuery);
        // A fresh registration with this listener and the reference's spec acts as the lookup key
        // for the registrations already stored in globalEventRegistrations.
        ValueEventRegistration oldRegistration = new ValueEventRegistration(configsQuery.repo, this, new QuerySpec(configsQuery.path, configsQuery.params));
        ZombieEventManager eventManager = ZombieEventManager.instance;
        synchronized (eventManager.globalEventRegistrations) {
            List<EventRegistration> registrations = eventManager.globalEventRegistrations.get(oldRegistration);
            // When the spec loads all data, the list is walked from the end and zombify() runs once
            // per distinct query spec, on the last-added entry for that spec. Otherwise only the
            // first entry is zombified.
            if (registrations != null && !registrations.isEmpty()) {
                if (oldRegistration.spec.loadsAllData()) {
                    HashSet<Object> seenSpecs = new HashSet<>();
                    // Example of the reverse walk: entries with specs A, B, A. Index 2 zombifies
                    // A, index 1 zombifies B, and index 0 is skipped because A has already been
                    // seen.
                    int index = registrations.size();
                    while (--index >= 0) {
                        EventRegistration registration = registrations.get(index);
                        if (!seenSpecs.contains(registration.getQuerySpec())) {
                            seenSpecs.add(registration.getQuerySpec());
                            registration.zombify();
                        }
                    }
                } else {
                    registrations.get(0).zombify();
                }
            }
        }
        // Zombifying happened immediately under the lock. The removal itself is queued on the repo
        // and runs after it.
        configsQuery.repo.scheduleNow(new RemoveEventRegistration(configsQuery, oldRegistration));

        // Listen for changes on the configs reference
        Query listenQuery = (DatabaseReference) configHolder.getValue();
        ValueEventRegistration newRegistration = new ValueEventRegistration(listenQuery.repo, this, new QuerySpec(listenQuery.path, listenQuery.params));
        ZombieEventManager registrationManager = ZombieEventManager.instance;
        synchronized (registrationManager.globalEventRegistrations) {
            List<EventRegistration> registrations = registrationManager.globalEventRegistrations.get(newRegistration);
            // The first registration under this key creates its list.
            if (registrations == null) {
                registrations = new ArrayList<>();
                registrationManager.globalEventRegistrations.put(newRegistration, registrations);
            }
            registrations.add(newRegistration);
            // If the spec doesn't load all data, the registration is also listed under the key
            // built from the default query at its path, so it appears in two lists.
            if (!newRegistration.spec.loadsAllData()) {
                QuerySpec defaultSpec = QuerySpec.defaultQueryAtPath(newRegistration.spec.path);
                ValueEventRegistration defaultRegistration = new ValueEventRegistration(newRegistration.repo, newRegistration.eventListener, defaultSpec);
                List<EventRegistration> defaultRegistrations = registrationManager.globalEventRegistrations.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    registrationManager.globalEventRegistrations.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(newRegistration);
            }
            // The hard asserts require a fresh registration that is not zombied and has no
            // listener yet. The manager is then attached as its listener.
            newRegistration.isUserInitiated = true;
            Utilities.hardAssert(!newRegistration.isZombied(), "");
            Utilities.hardAssert(newRegistration.listener == null, "");
            newRegistration.listener = registrationManager;
        }
        // The add is queued on the repo. From then on, snapshots of the reference reach
        // onDataChange.
        listenQuery.repo.scheduleNow(new AddEventRegistration(listenQuery, newRegistration));
    }
}
