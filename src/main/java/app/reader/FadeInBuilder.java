package app.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FadeInBuilder extends Lambda implements Function1 {
    public static final FadeInBuilder INSTANCE = new FadeInBuilder();

    public FadeInBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        h.e.a.a.a.e.b receiver = (h.e.a.a.a.e.b) obj;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Appends alphaAnimation built with 0.0F to receiver.a; FadeOutBuilder differs only in
        // 1.0F.
        h.e.a.a.a.e.d.b alphaAnimation = new h.e.a.a.a.e.d.b(0.0F);
        receiver.a.add(alphaAnimation);
        return Unit.INSTANCE;
    }
}
