package app.reader;

import k.n_2;
import k.s.b.l_2;
import k.s.c.j_2;
import k.s.c.k_2;

public final class FadeInBuilder extends k_2 implements l_2 {
    public static final FadeInBuilder INSTANCE = new FadeInBuilder();

    public FadeInBuilder() {
        super(1);
    }

    @Override
    public Object E(Object obj) {
        h.e.a.a.a.e.b receiver = (h.e.a.a.a.e.b) obj;
        j_2.e(receiver, "$receiver");
        // Appends alphaAnimation built with 0.0F to receiver.a; FadeOutBuilder differs only in
        // 1.0F.
        h.e.a.a.a.e.d.b alphaAnimation = new h.e.a.a.a.e.d.b(0.0F);
        receiver.a.add(alphaAnimation);
        return n_2.a;
    }
}
