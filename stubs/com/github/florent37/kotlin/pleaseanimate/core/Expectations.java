/*
 * Stand-in for kotlin please-animate: the expectations a view is animated to.
 */
package com.github.florent37.kotlin.pleaseanimate.core;

import java.util.ArrayList;
import java.util.List;

public final class Expectations {
    public final List<Object> expectations = new ArrayList<>();
}
