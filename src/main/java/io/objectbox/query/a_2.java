/*
 * Wraps an ObjectBox query run in a Callable so it can execute later. Each call reads a fresh
 * handle from b.a.b() and passes it, with b.e, to the native find.
 */
package io.objectbox.query;

import java.util.concurrent.Callable;

public final class a_2 implements Callable {

    public final Query b;

    public final int a; // 0 = find first; other = find all

    public a_2(Query query, int action) {
      this.a = action;
        this.b = query;
    }

  @Override
  public Object call() throws Exception {
    switch (a) {
      case 0:
        return b.nativeFindFirst(b.e, b.a.b().internalHandle());
      default:
        return b.nativeFind(b.e, b.a.b().internalHandle(), 0, 0);
    }
  }

}
