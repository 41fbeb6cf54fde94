/*
 * Carries String as the type argument that App reads reflectively from this class's declared
 * superclass.
 */
package com.ralvafen.dubireader;

import com.google.firebase.database.GenericTypeIndicator;

public final class ProGuideType extends GenericTypeIndicator<String> {
}
