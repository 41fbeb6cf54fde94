/*
 * Koin module body that registers five factory definitions in the root scope, each created by its
 * own definition lambda and flagged as a view model. Each registration builds options, takes the
 * root scope qualifier and wraps the lambda in a BeanDefinition for one class. It then adds that
 * definition to the module's definitions and marks it. Factory kind means Koin calls the lambda
 * for every request instead of keeping one instance.
 */
package app.di;

import app.ui.category.CategoryViewModel;
import app.chapter.ChapterViewModel;
import app.comic.ComicListViewModel;
import app.contact.ContactHandler;
import app.reader.ReaderViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ModuleDeclarations extends Lambda implements Function1 {
  public static final ModuleDeclarations INSTANCE = new ModuleDeclarations();

  public ModuleDeclarations() {
    super(1);
  }

  /**
   * Receives the module being configured and returns Unit; the definitions are added to it as side
   * effects.
   */
  @Override public Object invoke(Object receiver) {
    Module module = (Module) receiver;
      ComicListViewModelDefinition comicListViewModelDefinition = ComicListViewModelDefinition.INSTANCE;
      // Options with created-at-start and override both off.
      Options options = module.makeOptions(false, false);
      Qualifier qualifier = module.getRootScope();
      // Passed as the definition's secondary types, so each class resolves only as itself; this
      // empty list and the Factory kind are shared by all five definitions.
      List scopeQualifier = CollectionsKt.emptyList();
      Kind kind = Kind.Factory;
      // Definition
      BeanDefinition definition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ComicListViewModel.class), null,
              comicListViewModelDefinition, kind, scopeQualifier, options, new Properties());
      // The definition is added first and flagged afterwards; the flag lands on the same object
      // the module already holds.
      ModuleKt.addDefinition(module.getDefinitions(), definition);
      ModuleExtKt.setIsViewModel(definition);

      // The same steps for ChapterViewModel, with fresh options and the root qualifier.
      ChapterViewModelDefinition chapterViewModelDefinition = ChapterViewModelDefinition.INSTANCE;
      Options options2 = module.makeOptions(false, false);
      Qualifier qualifier2 = module.getRootScope();
      // Definition
      BeanDefinition definition2 = new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(ChapterViewModel.class), null,
              chapterViewModelDefinition, kind, scopeQualifier, options2, new Properties());
      ModuleKt.addDefinition(module.getDefinitions(), definition2);
      ModuleExtKt.setIsViewModel(definition2);
      // ReaderViewModel is built by ReaderViewModelDefinition from a SavedStateHandle resolved in
      // the scope.
      ReaderViewModelDefinition readerViewModelDefinition = ReaderViewModelDefinition.INSTANCE;
      Options options3 = module.makeOptions(false, false);
      Qualifier qualifier3 = module.getRootScope();
      // Definition
      BeanDefinition definition3 = new BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(ReaderViewModel.class), null,
              readerViewModelDefinition, kind, scopeQualifier, options3, new Properties());
      ModuleKt.addDefinition(module.getDefinitions(), definition3);
      ModuleExtKt.setIsViewModel(definition3);
      CategoryViewModelDefinition categoryViewModelDefinition = CategoryViewModelDefinition.INSTANCE;
      Options options4 = module.makeOptions(false, false);
      Qualifier qualifier4 = module.getRootScope();
      // Definition
      BeanDefinition definition4 = new BeanDefinition<>(qualifier4, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), null,
              categoryViewModelDefinition, kind, scopeQualifier, options4, new Properties());
      ModuleKt.addDefinition(module.getDefinitions(), definition4);
      ModuleExtKt.setIsViewModel(definition4);
      // ContactHandler is registered with the same factory kind and view-model flag as the view
      // models above.
      ContactHandlerDefinition contactHandlerDefinition = ContactHandlerDefinition.INSTANCE;
      Options options5 = module.makeOptions(false, false);
      Qualifier qualifier5 = module.getRootScope();
      // Definition
      BeanDefinition definition5 = new BeanDefinition<>(qualifier5, Reflection.getOrCreateKotlinClass(ContactHandler.class), null,
              contactHandlerDefinition, kind, scopeQualifier, options5, new Properties());
      ModuleKt.addDefinition(module.getDefinitions(), definition5);
      ModuleExtKt.setIsViewModel(definition5);

    return Unit.INSTANCE;
  }
}
