/*
 * Koin definition lambda that resolves a SavedStateHandle from the given scope, with no qualifier
 * and no parameters, and creates a new ReaderViewModel from it; its parameters argument is
 * ignored. ModuleDeclarations registers it as a factory, so each request gets a new instance.
 */
package app.di;

import app.reader.ReaderViewModel;

import androidx.lifecycle.SavedStateHandle;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReaderViewModelDefinition extends Lambda implements Function2 {
  public static final ReaderViewModelDefinition INSTANCE = new ReaderViewModelDefinition();

  public ReaderViewModelDefinition() {
    super(2);
  }

  @Override public Object invoke(Object scope, Object parameters) {
    Scope receiver = (Scope) scope;
      SavedStateHandle handle = receiver.get(SavedStateHandle.class, null, null);
      return new ReaderViewModel(handle);
  }
}
