/*
 * Stand-in for Firebase Realtime Database: GenericTypeIndicator, whose subclass's type argument
 * names the type a value is read as.
 */
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
