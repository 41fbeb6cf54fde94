/*
 * Stand-in for kotlin please-animate: the expectation that a view reaches the given alpha.
 */
package com.github.florent37.kotlin.pleaseanimate.core.alpha;

public final class AlphaAnimExpectationValue {
    public final float alpha;

    public AlphaAnimExpectationValue(float alpha) {
        this.alpha = alpha;
    }
}
