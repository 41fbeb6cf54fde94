package app.di;

import app.comics.core.shelf.ContactHandler;

import f.q.a0;

import k.s.c.v;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShelfDefinition extends Lambda implements Function2 {
  public static final ShelfDefinition INSTANCE = new ShelfDefinition();

  public ShelfDefinition() {
    super(2);
  }

  @Override public Object invoke(Object scope, Object parameters) {
    o.a.c.n.a receiver = (o.a.c.n.a) scope;
      a0 viewModelStore = (a0) receiver.a(v.a(a0.class), null, null);
      return new ContactHandler(viewModelStore);
  }
}
