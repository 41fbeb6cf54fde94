/*
 * Builds the app's Koin module from the declarations in ModuleDeclarations, with created-at-start
 * and override off.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModules {

    // App Module
    public static final Module appModule = ModuleKt.module(false, false, ModuleDeclarations.INSTANCE);
}
