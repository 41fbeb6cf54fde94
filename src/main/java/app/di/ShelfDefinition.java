package app.di;

import app.contact.ContactHandler;

import androidx.lifecycle.SavedStateHandle;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShelfDefinition extends Lambda implements Function2 {
  public static final ShelfDefinition INSTANCE = new ShelfDefinition();

  public ShelfDefinition() {
    super(2);
  }

  @Override public Object invoke(Object scope, Object parameters) {
    Scope receiver = (Scope) scope;
      SavedStateHandle viewModelStore = receiver.get(SavedStateHandle.class, null, null);
      return new ContactHandler(viewModelStore);
  }
}
