package com.ralvafen.dubireader;

import android.app.Application;
import android.content.SharedPreferences;

import h.f.b.c.a;
import h.f.d.c;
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

import k.d_2;
import k.s.c.j_2;

/**
 * Keeps itself as the listener on the "configs" database reference. Each snapshot reaches b, and
 * each cancellation reaches a, which ignores it.
 */
public final class App extends Application implements q {

    public final d_2 configHolder = a.m1(DatabaseProvider.instance);

    /**
     * Only the child keyed "pro_guide" is used. Its value is read as a String and stored under
     * "DuBiReaderProGuide", so every later snapshot overwrites the stored copy and other children
     * are skipped.
     */
    @Override public void b(b snapshot) {
        j_2.e(snapshot, "snapshot");

        Iterator<m_2> nodes = snapshot.a_4.iterator();
        h.f.d.o.a children = new h.f.d.o.a(snapshot, nodes);

        j_2.d(children, "snapshot.children");
        a$a childSequence = new a$a(children);

        while (childSequence.hasNext()) {
            b child = (b) childSequence.next();
            j_2.d(child, "it");
            if (j_2.a(child.b.a(), "pro_guide")) {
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
                String jsonAsString = a.S0((String) h.f.d.o.u.w0.l.a.b(proGuideValue,
                        parameterizedType.getActualTypeArguments()[0]));

                j_2.e("ProGuide", "$this$putString");
                j_2.e(jsonAsString, "value");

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
        j_2.e(error, "error");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        c.e(this);

        String preferencesName = getPackageName();
        j_2.d(preferencesName, "context.packageName");
        j_2.e(this, "context");
        j_2.e(preferencesName, "preferencesName");
        // This must be assigned before the listener is registered below. A snapshot handled while
        // it is still null would be dropped.
        AppPreferences.sharedPreferences = getSharedPreferences(preferencesName, Application.MODE_PRIVATE);

        o.a.c.e.a koinContext = o.a.c.e.a.b;
        j_2.e(koinContext, "koinContext");
        // Held for the whole setup, so another thread synchronizing on the same object waits until
        // the final call below returns.
        synchronized (koinContext) {
            o.a.c.b koinApplication = o.a.c.b.b();
            koinContext.a(koinApplication);

            o.a.c.i.b info = o.a.c.i.b.INFO;
            if (koinApplication.a_4.b_3.c(info)) {
                o.a.c.i.c logger = koinApplication.a_4.b_3;
                String msg = "[init] declare Android Context";
                Objects.requireNonNull(logger);
                j_2.e(msg, "msg");
                logger.b(info, msg);
            }

            o.a.c.a.b(koinApplication.a_4, a.p1(a.v1(false, false, new o.a.a.a.a.b(this), 3)), false, 2);

            o.a.c.j.a appModule = AppModules.appModule;
            j_2.e(appModule, "modules");
            List modList = a.p1(appModule);

            j_2.e(modList, "modules");
            // The timed path runs only when the info level is enabled, and both branches load the
            // same list. For example, scopes holding 3 and 5 definitions log "loaded 8
            // definitions".
            if (koinApplication.a_4.b_3.c(info)) {
                double duration = a.t1(new o.a.c.c(koinApplication, modList));
                Iterable scopes = koinApplication.a_4.a.a.values();
                j_2.d(scopes, "_scopeDefinitions.values");
                ArrayList<Integer> definitions = new ArrayList<>(a.L(scopes, 10));
                for (o.a.c.n.b scope : (Iterable<o.a.c.n.b>) scopes) {
                    definitions.add(Integer.valueOf(scope.a_4.size()));
                }

                j_2.e(definitions, "$this$sum");
                int defCount = 0;
                for (Number count : definitions) {
                    defCount += count.intValue();
                }
                String msg = "loaded " + defCount + " definitions - " + duration + " ms";
                o.a.c.i.c logger = koinApplication.a_4.b_3;
                Objects.requireNonNull(logger);
                j_2.e(msg, "msg");
                logger.b(info, msg);
            } else {
                o.a.c.a.b(koinApplication.a_4, modList, false, 2);
            }

            koinApplication.a();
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
