package com.ralvafen.dubireader;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import h.f.d.o.a$a;
import h.f.d.o.b;
import h.f.d.o.e_2;
import h.f.d.o.n_2;
import h.f.d.o.o_2;
import h.f.d.o.q;
import h.f.d.o.u.p0;
import h.f.d.o.u.t0;
import h.f.d.o.u.x0.k_2;
import h.f.d.o.w.m_2;
import app.di.AppModules;
import app.livedata.AppPreferences;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentMap;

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
 * Keeps itself as the listener on the "configs" database reference. Each snapshot reaches b, and
 * each cancellation reaches a, which ignores it.
 */
public final class App extends Application implements q {

    public final Lazy configHolder = LazyKt.lazy(DatabaseProvider.instance);

    /**
     * Only the child keyed "pro_guide" is used. Its value is read as a String and stored under
     * "DuBiReaderProGuide", so every later snapshot overwrites the stored copy and other children
     * are skipped.
     */
    @Override public void b(b snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");

        Iterator<m_2> nodes = snapshot.a_4.iterator();
        h.f.d.o.a children = new h.f.d.o.a(snapshot, nodes);

        Intrinsics.checkNotNullExpressionValue(children, "snapshot.children");
        a$a childSequence = new a$a(children);

        while (childSequence.hasNext()) {
            b child = (b) childSequence.next();
            Intrinsics.checkNotNullExpressionValue(child, "it");
            if (Intrinsics.areEqual(child.b.a(), "pro_guide")) {
                Object proGuideValue = child.a_4.f.getValue();

                ConcurrentMap classMappers = h.f.d.o.u.w0.l.a.a_4;
                // The String type argument is read from ProGuideType's declared superclass. Both
                // checks throw if that class stops extending j_2 directly, for example through an
                // intermediate subclass.
                Type genericSuperclass = ProGuideType.class.getGenericSuperclass();
                if (!(genericSuperclass instanceof ParameterizedType)) {
                    throw new h.f.d.o.d_2("Not a direct subclass of GenericTypeIndicator: " + genericSuperclass);
                }
                ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
                if (!parameterizedType.getRawType().equals(h.f.d.o.j_2.class)) {
                    throw new h.f.d.o.d_2("Not a direct subclass of GenericTypeIndicator: " + genericSuperclass);
                }
                String jsonAsString = StringExtKt.toSafeString((String) h.f.d.o.u.w0.l.a.b(proGuideValue,
                        parameterizedType.getActualTypeArguments()[0]));

                Intrinsics.checkNotNullParameter("ProGuide", "$this$putString");
                Intrinsics.checkNotNullParameter(jsonAsString, "value");

                // If onCreate has not yet assigned the preferences, the value is dropped without
                // an error. apply() returns at once and writes in the background.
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
     * Errors leave the last stored guide in preferences untouched.
     */
    @Override public void a(h.f.d.o.c error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);

        String preferencesName = getPackageName();
        Intrinsics.checkNotNullExpressionValue(preferencesName, "context.packageName");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(preferencesName, "preferencesName");
        // This must be assigned before the listener is registered below. A snapshot handled while
        // it is still null would be dropped.
        AppPreferences.sharedPreferences = getSharedPreferences(preferencesName, Application.MODE_PRIVATE);

        GlobalContext koinContext = GlobalContext.INSTANCE;
        Intrinsics.checkNotNullParameter(koinContext, "koinContext");
        // Held for the whole setup, so another thread synchronizing on the same object waits until
        // the final call below returns.
        synchronized (koinContext) {
            KoinApplication koinApplication = KoinApplication.init();
            koinContext.register(koinApplication);

            Level info = Level.INFO;
            KoinExtKt.androidContext(koinApplication, this);

            Module appModule = AppModules.appModule;
            Intrinsics.checkNotNullParameter(appModule, "modules");
            List modList = CollectionsKt.listOf(appModule);

            Intrinsics.checkNotNullParameter(modList, "modules");
            // The timed path runs only when the info level is enabled, and both branches load the
            // same list. For example, scopes holding 3 and 5 definitions log "loaded 8
            // definitions".
            if (koinApplication.getKoin().getLogger().isAt(info)) {
                double duration = MeasureKt.measureDuration(() -> {
                    koinApplication.getKoin().loadModules(modList, false);
                    return Unit.INSTANCE;
                });
                Iterable scopes = koinApplication.getKoin().getScopeRegistry().getScopeDefinitions().values();
                Intrinsics.checkNotNullExpressionValue(scopes, "_scopeDefinitions.values");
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

            koinApplication.createEagerInstances();
        }

        // Remove this listener from the configs reference
        o_2 configsQuery = (e_2) configHolder.getValue();
        Objects.requireNonNull(configsQuery);
        // Built from the same reference, listener and spec as the registration added below.
        p0 oldRegistration = new p0(configsQuery.a_4, this, new k_2(configsQuery.b, configsQuery.c));
        t0 eventManager = t0.b;
        synchronized (eventManager.a) {
            List<h.f.d.o.u.j_2> registrations = eventManager.a.get(oldRegistration);
            // When f.b() holds, the list is walked from the end and i() runs once per distinct e()
            // value, on the last-added entry for that value. Otherwise only the first entry gets
            // i().
            if (registrations != null && !registrations.isEmpty()) {
                if (oldRegistration.f.b()) {
                    HashSet<Object> seenSpecs = new HashSet<>();
                    int index = registrations.size();
                    while (--index >= 0) {
                        h.f.d.o.u.j_2 registration = registrations.get(index);
                        if (!seenSpecs.contains(registration.e())) {
                            seenSpecs.add(registration.e());
                            registration.i();
                        }
                    }
                } else {
                    registrations.get(0).i();
                }
            }
        }
        configsQuery.a_4.l(new h.f.d.o.m_2(configsQuery, oldRegistration));

        // Listen for changes on the configs reference
        o_2 listenQuery = (e_2) configHolder.getValue();
        p0 newRegistration = new p0(listenQuery.a_4, this, new k_2(listenQuery.b, listenQuery.c));
        t0 registrationManager = t0.b;
        synchronized (registrationManager.a) {
            List<h.f.d.o.u.j_2> registrations = registrationManager.a.get(newRegistration);
            // The first registration under a key creates that key's list.
            if (registrations == null) {
                registrations = new ArrayList<>();
                registrationManager.a.put(newRegistration, registrations);
            }
            registrations.add(newRegistration);
            // If f.b() is false, the registration is also listed under the key built from
            // k_2.a(f.a), so it appears in two lists.
            if (!newRegistration.f.b()) {
                k_2 defaultSpec = k_2.a(newRegistration.f.a);
                p0 defaultRegistration = new p0(newRegistration.d, newRegistration.e, defaultSpec);
                List<h.f.d.o.u.j_2> defaultRegistrations = registrationManager.a.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    registrationManager.a.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(newRegistration);
            }
            newRegistration.c = true;
            h.f.d.o.u.w0.j_2.b(!newRegistration.g(), "");
            h.f.d.o.u.w0.j_2.b(newRegistration.b == null, "");
            newRegistration.b = registrationManager;
        }
        listenQuery.a_4.l(new n_2(listenQuery, newRegistration));
    }
}
