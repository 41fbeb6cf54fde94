/*
 * Stateless, shared builder lambda for PleaseAnim that makes the animated target fade to full
 * transparency.
 */
package app.reader;

import com.github.florent37.kotlin.pleaseanimate.core.Expectations;
import com.github.florent37.kotlin.pleaseanimate.core.alpha.AlphaAnimExpectationValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FadeOutBuilder extends Lambda implements Function1 {
    public static final FadeOutBuilder INSTANCE = new FadeOutBuilder();

    public FadeOutBuilder() {
        // super(1) declares an arity of one, which is the Expectations receiver.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Expectations receiver = (Expectations) obj;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Appends alphaAnimation built with 0.0F to the receiver's expectations; FadeInBuilder
        // differs only in 1.0F.
        AlphaAnimExpectationValue alphaAnimation = new AlphaAnimExpectationValue(0.0F);
        receiver.expectations.add(alphaAnimation);
        // Unit is returned because Kotlin callers see this as a receiver lambda returning Unit.
        return Unit.INSTANCE;
    }
}
