package com.ralvafen.dubireader;

import h.f.d.o.j_2;

/**
 * Exists only so its generic superclass carries the String type argument that App reads at
 * runtime.
 */
public final class ProGuideType extends j_2<String> {
}
