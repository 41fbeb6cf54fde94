/*
 * Stand-in for the skeleton screens library (not served): placeholder rows shown in place of a
 * list until its data arrives. hide() takes them away and puts the list back.
 */
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
