package app.di;

import app.comic.ComicListViewModel;

import f.q.a0;

import k.s.c.v;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CacheViewModelDefinition extends Lambda implements Function2 {
  public static final CacheViewModelDefinition INSTANCE = new CacheViewModelDefinition();

  public CacheViewModelDefinition() {
    super(2);
  }

  @Override public Object invoke(Object scope, Object parameters) {
    o.a.c.n.a receiver = (o.a.c.n.a) scope;
      a0 viewModelStore = (a0) receiver.a(v.a(a0.class), null, null);
      return new ComicListViewModel(viewModelStore);
  }
}
