package app.di;

import app.ui.category.CategoryViewModel;
import app.comics.core.chapter.ChapterViewModel;
import app.comic.ComicListViewModel;
import app.comics.core.reader.ReaderViewModel;
import app.comics.core.shelf.ContactHandler;

import k.s.c.v;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ModuleDeclarations extends Lambda implements Function1 {
  public static final ModuleDeclarations INSTANCE = new ModuleDeclarations();

  public ModuleDeclarations() {
    super(1);
  }

  @Override public Object invoke(Object receiver) {
    o.a.c.j.a module = (o.a.c.j.a) receiver;
      CacheViewModelDefinition cacheViewModelDefinition = CacheViewModelDefinition.INSTANCE;
      o.a.c.f.c options = module.a(false, false);
      o.a.c.l.a qualifier = module.a;
      k.p.f_2 scopeQualifier = k.p.f_2.f;
      o.a.c.f.b kind = o.a.c.f.b.Factory;
      // Definition
      o.a.c.f.a definition = new o.a.c.f.a<>(qualifier, v.a(ComicListViewModel.class), null,
              cacheViewModelDefinition, kind, scopeQualifier, options, null, 128);
      h.f.b.c.a.g(module.d, definition);
      h.f.b.c.a.X1(definition);

      ReaderViewModelDefinition baseScopeViewModelDefinition = ReaderViewModelDefinition.INSTANCE;
      o.a.c.f.c options2 = module.a(false, false);
      o.a.c.l.a qualifier2 = module.a;
      // Definition
      o.a.c.f.a definition2 = new o.a.c.f.a<>(qualifier2, v.a(ChapterViewModel.class), null,
              baseScopeViewModelDefinition, kind, scopeQualifier, options2, null, 128);
      h.f.b.c.a.g(module.d, definition2);
      h.f.b.c.a.X1(definition2);
      PreferencesDefinition readerScopeViewModelDefinition = PreferencesDefinition.INSTANCE;
      o.a.c.f.c options3 = module.a(false, false);
      o.a.c.l.a qualifier3 = module.a;
      // Definition
      o.a.c.f.a definition3 = new o.a.c.f.a<>(qualifier3, v.a(ReaderViewModel.class), null,
              readerScopeViewModelDefinition, kind, scopeQualifier, options3, null, 128);
      h.f.b.c.a.g(module.d, definition3);
      h.f.b.c.a.X1(definition3);
      DownloadDefinition preferencesDefinition = DownloadDefinition.INSTANCE;
      o.a.c.f.c options4 = module.a(false, false);
      o.a.c.l.a qualifier4 = module.a;
      // Definition
      o.a.c.f.a definition4 = new o.a.c.f.a<>(qualifier4, v.a(CategoryViewModel.class), null,
              preferencesDefinition, kind, scopeQualifier, options4, null, 128);
      h.f.b.c.a.g(module.d, definition4);
      h.f.b.c.a.X1(definition4);
      ShelfDefinition definitionShelfDefinition = ShelfDefinition.INSTANCE;
      o.a.c.f.c options5 = module.a(false, false);
      o.a.c.l.a qualifier5 = module.a;
      // Definition
      o.a.c.f.a definition5 = new o.a.c.f.a<>(qualifier5, v.a(ContactHandler.class), null,
              definitionShelfDefinition, kind, scopeQualifier, options5, null, 128);
      h.f.b.c.a.g(module.d, definition5);
      h.f.b.c.a.X1(definition5);

    return Unit.INSTANCE;
  }
}
