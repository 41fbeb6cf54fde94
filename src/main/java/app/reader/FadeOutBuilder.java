package app.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FadeOutBuilder extends Lambda implements Function1 {
    public static final FadeOutBuilder INSTANCE = new FadeOutBuilder();

    public FadeOutBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        h.e.a.a.a.e.b receiver = (h.e.a.a.a.e.b) obj;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Appends alphaAnimation built with 1.0F to receiver.a; FadeInBuilder differs only in
        // 0.0F.
        h.e.a.a.a.e.d.b alphaAnimation = new h.e.a.a.a.e.d.b(1.0F);
        receiver.a.add(alphaAnimation);
        return Unit.INSTANCE;
    }
}
