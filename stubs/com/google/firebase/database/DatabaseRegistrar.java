/*
 * Stand-in for Firebase Realtime Database: registers the database component with the app, as
 * the real library's registrar does through the manifest's ComponentDiscoveryService.
 */
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

public final class DatabaseRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseDatabaseComponent.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(container -> new FirebaseDatabaseComponent(container.get(FirebaseApp.class)))
                .build());
    }
}
