package app.di;

public final class AppModules {

    // App Module
    public static final o.a.c.j.a appModule = h.f.b.c.a.v1(false, false, ModuleDeclarations.INSTANCE, 3);
}
