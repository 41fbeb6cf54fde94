/*
 * Stand-in for the skeleton screens library (not served): placeholder rows shown in place of a
 * list until its data arrives. a() (of d_2, its short name) hides them and puts the list back.
 */
package com.ethanhua.skeleton;

public interface SkeletonScreen extends h.d.a.d_2 {
    void show();
}
